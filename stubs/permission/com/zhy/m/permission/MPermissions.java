// Stand-in for com.zhy.m.permission (not served by Maven), written for this project.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class MPermissions {

    /**
     * Grants at once through the activity's proxy when every permission is already held;
     * otherwise asks Android, whose answer comes back through onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        findProxy(activity).grant(activity, requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request comes back with no results and counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            findProxy(activity).grant(activity, requestCode);
        } else {
            findProxy(activity).denied(activity, requestCode);
        }
    }

    /**
     * The proxy is the class named after the activity with "$$PermissionProxy" appended.
     */
    @SuppressWarnings("unchecked")
    private static PermissionProxy<Activity> findProxy(Activity activity) {
        try {
            Class<?> proxyClass = Class.forName(activity.getClass().getName() + "$$PermissionProxy");
            return (PermissionProxy<Activity>) proxyClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
