/*
 * Dispatches MPermissions results for WelcomeActivity by request code: for 10100, grant, denied
 * and rationale call the activity's matching handlers, and needShowRationale returns true.
 */
package org.welvelio.android.kahunachair.activity;

import com.zhy.m.permission.PermissionProxy;

public class WelcomeActivity$$PermissionProxy implements PermissionProxy<WelcomeActivity> {
    @Override
    public void grant(WelcomeActivity target, int requestCode) {
        // None of the three callback switches has a default, so a result for any other request
        // code calls nothing, and needShowRationale answers false for it.
        switch (requestCode) {
            case 10100:
                target.onPermissionGranted();
                break;
        }
    }

    @Override
    public void denied(WelcomeActivity target, int requestCode) {
        switch (requestCode) {
            case 10100:
                target.onPermissionDenied();
                break;
        }
    }

    @Override
    public void rationale(WelcomeActivity target, int requestCode) {
        switch (requestCode) {
            case 10100:
                target.showPermissionRationale();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 10100:
                return true;
            default:
                return false;
        }
    }
}
