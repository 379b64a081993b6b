/*
 * Launch screen that shows an empty FrameLayout and requests coarse location access through
 * MPermissions. Once access is granted it calls IndexActivity.start and finishes. On the first
 * creation in a process the work waits for onResume and runs after a delay; later creations and
 * new intents go straight to dispatchLaunch. The grant callback re-enters dispatchLaunch, which
 * forwards the current intent, if there is one. A denial opens a dialog that either closes the
 * activity or opens the app's system settings page.
 */
package org.welvelio.android.kahunachair.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;
import com.zhy.m.permission.ShowRequestPermissionRationale;

import org.welvelio.android.kahunachair.activity.base.UIActivity;

public class WelcomeActivity extends UIActivity {

  // True until the first resume of this process.
  private static boolean started = true;
  /**
   * Must equal the literal 10100 in the annotated handlers.
   */
  private final int permissionRequestCode;
  /**
   * Set by onCreate only while started is still true; it makes the first onResume post its work
   * with a delay instead of running it at once.
   */
  private boolean delayStart;
  /**
   * Starts false in each new instance and becomes true only in onPermissionGranted.
   */
  private boolean permissionGranted;
  public int launchState;

  public WelcomeActivity() {
    delayStart = false;
    permissionRequestCode = 10100;
    permissionGranted = false;
    launchState = 1;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(new FrameLayout(this));
    // A restored instance swaps its launch intent for an empty one, so dispatchLaunch does not
    // forward the original extras a second time.
    if (savedInstanceState != null) {
      setIntent(new Intent());
    }
    if (!started) {
      dispatchLaunch();
    } else {
      markDelayedStart();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (started) {
      // Cleared before the work runs, so later resumes, such as the one after the permission
      // dialog closes, do not schedule it again.
      started = false;
      final Runnable runnable = new Runnable() {
        @Override
        public void run() {
          if (!permissionGranted) {
            verifyAndRequestPermissions();
          } else {
            openIndexDefault();
            finish();
          }
        }
      };
      if (delayStart) {
        // The delay is in milliseconds; the Handler is created on the main thread, so the runnable
        // runs there.
        new Handler().postDelayed(runnable, 1234L);
      } else {
        runnable.run();
      }
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // dispatchLaunch reads getIntent, so the new intent must be stored first to be the one
    // forwarded.
    setIntent(intent);
    dispatchLaunch();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  // Nothing is kept, so a recreated activity starts fresh.
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.clear();
  }

  private void dispatchLaunch() {
    if (!permissionGranted) {
      verifyAndRequestPermissions();
    } else {
      final Intent intent = getIntent();
      if (intent != null) {
        handleIntent(intent);
      } else if (!started && intent == null) {
        finish();
      } else {
        openIndexDefault();
      }
    }
  }

  private void handleIntent(Intent intent) {
    openIndex(intent);
  }

  private void markDelayedStart() {
    delayStart = true;
  }

  private void openIndexDefault() {
    openIndex(null);
  }

  private void openIndex(Intent intent) {
    IndexActivity.start(getActivity(), intent);
    finish();
  }

  private void verifyAndRequestPermissions() {
    // When the package name does not match, only a toast is shown: no request is made and the
    // activity stays open.
    if (!TextUtils.equals(getPackageName(), "org.welvelio.android.kahunachair")) {
      showToast("The installation information is incorrect");
    } else {
      MPermissions.requestPermissions(this, permissionRequestCode, "android.permission.ACCESS_COARSE_LOCATION");
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // MPermissions hands the result to WelcomeActivity$$PermissionProxy, whose switch calls
    // onPermissionGranted or onPermissionDenied for code 10100.
    MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @PermissionGrant(10100)
  public void onPermissionGranted() {
    permissionGranted = true;
    dispatchLaunch();
  }

  @PermissionDenied(10100)
  public void onPermissionDenied() {
    permissionGranted = false;
    showPermissionRationale();
  }

  @ShowRequestPermissionRationale(10100)
  public void showPermissionRationale() {
    new AlertDialog.Builder(getActivity())
        .setTitle("Permission failed")
        .setMessage("We need some permissions to give you a better experience. Please manually authorize the settings page.")
        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            closeActivity();
          }
        })
        .setPositiveButton("Go setup", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            try {
              final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
              intent.setData(Uri.parse("package:" + getPackageName()));
              startActivity(intent);
              closeActivity();
            } catch (Exception e) {
            }
          }
        })
        .show();
  }
}
