/*
 * Activity base that adds one shared progress dialog, toasts and fragment swapping. Fragments are
 * replaced into their own container id with a flip animation. The content fragment is looked up in
 * the action bar content layout. The dialog is created lazily, reused while it is showing and
 * dropped on hide, and onDestroy hides it before teardown.
 */
package org.welvelio.android.kahunachair.activity.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.device.DialogHelper;
import org.welvelio.android.kahunachair.util.ToastUtil;
import org.welvelio.android.kahunachair.fragment.base.PayloadFragment;
import org.welvelio.android.kahunachair.fragment.base.TFragment;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public abstract class UIActivity extends BaseActivity{
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the font factory is on the inflater before AppCompat sets
        // one and before initViews inflates anything.
        DialogHelper.installFontFactory(this);
        super.onCreate(savedInstanceState);
    }

    public void showProgress(String msg) {
        showCancelableProgress(msg, null);
    }

    public void showCancelableProgress(String msg, DialogInterface.OnCancelListener onCancelListener) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        // progressDialog is never null here, so the check that matters is isShowing: a second call
        // while the dialog is up keeps the first message and cancel listener.
        if (progressDialog == null || !progressDialog.isShowing()) {

            if (TextUtils.isEmpty(msg)) {
                progressDialog.setMessage("Loading...");

            } else {
                progressDialog.setMessage(msg);
            }
            progressDialog.setOnCancelListener(onCancelListener);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // The field is cleared only when a dialog was showing, so the next show builds a fresh
            // dialog.
            progressDialog = null;
        }
    }

    public void showToast(String msg) {
        ToastUtil.showTextShort(msg);
    }

    public Fragment getContentFragment() {
        return getFragmentById(R.id.action_bar_content_layout);
    }

    public Fragment getFragmentById(int id) {
        // Returns null once the activity is destroyed, so callers must handle null.
        return isDestroyed() ? null : getSupportFragmentManager().findFragmentById(id);
    }

    public void sendPendingPayload() {
        Fragment fragment = getContentFragment();
        if (fragment != null && fragment instanceof PayloadFragment) {
            PayloadFragment payloadFragment = (PayloadFragment) fragment;
            // The payload key is passed to PayloadUtils.stopByKey only when the fragment is
            // visible and its view is set up.
            if (!payloadFragment.isFragmentHidden() && payloadFragment.viewInitialized) {
                PayloadUtils.stopByKey(payloadFragment.getPayloadKey());
            }
        }
    }

    public TFragment replaceFragment(TFragment fragment) {
        return replaceFragmentWithBackStack(fragment, false);
    }

    protected TFragment replaceFragmentWithBackStack(TFragment fragment, boolean addToBackStack) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.setCustomAnimations(R.anim.flip_in, R.anim.flip_out);
        ft.replace(fragment.getContainerId(), fragment);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        try {
            // Allowing state loss lets the swap run after state is saved. Any exception is
            // swallowed and the fragment is returned either way, so callers cannot tell whether it
            // was attached.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        return fragment;

    }

    @Override
    protected void onDestroy() {
        hideProgress();
        super.onDestroy();
    }
}
