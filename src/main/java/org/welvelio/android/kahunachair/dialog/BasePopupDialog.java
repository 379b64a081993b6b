/*
 * Base for popup windows that act as dialogs. The constructor inflates the subclass layout and
 * binds ButterKnife fields, and the first show through showAsDropDown or showAtLocation calls
 * onContentReady once, guarded by contentInflated. Focus is switched on before each show and off
 * after dismiss. Helper methods reach the hosting Activity through the stored context to show
 * toasts, or a progress message on a UIActivity.
 */
package org.welvelio.android.kahunachair.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import org.welvelio.android.kahunachair.activity.base.UIActivity;
import org.welvelio.android.kahunachair.util.ToastUtil;

public abstract class BasePopupDialog extends PopupWindow {
    /**
     * Flips to true on the first show, so later shows skip onContentReady.
     */
    public boolean contentInflated = false;

    public BasePopupDialog(Context context) {
        super(context);
        // Must be set before inflating, since the inflater below reads this field; the field
        // declaration has no initializer, so this value is not overwritten.
        this.context = context;
        View contentView = LayoutInflater.from(this.context).inflate(getLayoutRes(), null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    public void initPopup() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Color 0 is fully transparent, so only the content layout is visible over the full-screen
        // window.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);

        // With clipping off, the window may extend past the screen edges.
        setClippingEnabled(false);
        update();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setFocusable(false);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (!contentInflated) {
            onContentReady(getContentView());
            contentInflated = true;
        }
        // Focus is granted only while showing, so the popup receives input while visible; dismiss
        // turns it off again.
        setFocusable(true);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (!contentInflated) {
            onContentReady(getContentView());

            contentInflated = true;
        }
        setFocusable(true);
        super.showAtLocation(parent, gravity, x, y);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract void onContentReady(View contentView);

    public Context context;

    public Context getContext() {
        return context;
    }

    public void showToast(String message) {
        ToastUtil.showTextShort(message);
    }

    public void showToast(@StringRes int messageRes) {
        ToastUtil.showResourceShort(messageRes);
    }

    public Activity getActivity() {
        // Null when the context is not an Activity.
        return getContext() != null && getContext() instanceof Activity ?
                (Activity) getContext() : null;
    }

    public void showMessage(String message) {
        // Progress is shown only on a UIActivity that is not destroyed; otherwise the call does
        // nothing.
        if (getActivity() != null && getActivity() instanceof UIActivity && !((UIActivity) getActivity()).isDestroyed()) {
            ((UIActivity) getActivity()).showProgress(message);
        }
    }

    public void showMessage(@StringRes int messageRes) {

        if (context != null) {
            showMessage(context.getString(messageRes));
        }
    }

    public void dismissLoading() {
        if (getActivity() != null && getActivity() instanceof UIActivity && !((UIActivity) getActivity()).isDestroyed()) {
            ((UIActivity) getActivity()).hideProgress();
        }
    }
}
