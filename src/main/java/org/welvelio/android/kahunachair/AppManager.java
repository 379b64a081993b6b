/*
 * Holds one list shared by every lifecycle callback: an activity joins it in onActivityCreated and
 * leaves it in onActivityDestroyed, and the other callbacks do nothing. The single instance exists
 * from class load, but it only hears activities created after MyApplication registers it. exitApp
 * finishes whatever the list holds at that moment.
 */
package org.welvelio.android.kahunachair;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities, learned from the lifecycle callbacks MyApplication registers.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void exitApp() {
        // A copy, because a finished activity may leave the list while this loops.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // finish only starts teardown, so the later onActivityDestroyed calls find nothing left to
        // remove, which is harmless. clear empties the list at once.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
