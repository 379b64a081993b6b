/*
 * Sets the static instance in onCreate, so getInstance and getAppContext return null before that
 * runs. The crash handler is set up before activity tracking starts, and both happen before any
 * activity is created.
 */
package org.welvelio.android.kahunachair;

import android.app.Application;
import android.content.Context;

import org.welvelio.android.kahunachair.util.CrashHandler;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        CrashHandler.getInstance().init(this);
        // AppManager keeps the open activities, so a crash can finish them all.
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }
}
