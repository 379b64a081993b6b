/*
 * Base activity that drops saved fragment state before creation and then runs the initViews hook.
 * Back presses go through only when canGoBack allows, and isDestroyed uses its own flag on
 * platforms before API 17.
 */
package org.welvelio.android.kahunachair.activity.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing this key before super.onCreate stops the support fragment manager from
            // restoring old fragments, so subclasses rebuild their fragments themselves.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        initViews();
    }

    private boolean destroyed;
    protected void initViews() {
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public boolean canGoBack() {
        return true;
    }

    public void closeActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public boolean isDestroyed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        }else{
            return destroyed;
        }
    }
}
