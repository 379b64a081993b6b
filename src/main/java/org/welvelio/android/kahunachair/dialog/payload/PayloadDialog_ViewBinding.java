/*
 * Binds PayloadDialog's five views from its layout and wires a debounced click on the root to
 * onMRootClicked. unbind, allowed once, nulls those fields and removes that listener.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class PayloadDialog_ViewBinding implements Unbinder {
    private PayloadDialog target;

    /**
     * Only the root gets a listener, so it is the single view kept here for unbind to detach.
     */
    private View rootView;

    @UiThread
    public PayloadDialog_ViewBinding(final PayloadDialog target, View source) {
        this.target = target;

        View view;
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.payloadDialog_Icon, "field 'mIcon'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.payloadDialog_Layout, "field 'mLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.payloadDialog_Root, "field 'mRoot' and method 'onMRootClicked'");
        target.mRoot = Utils.castView(view, R.id.payloadDialog_Root, "field 'mRoot'", FrameLayout.class);
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRootClicked();
            }
        });
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.payloadDialog_ItemLayout, "field 'mItemLayout'", LinearLayoutCompat.class);
        // mIconDivider is declared as a plain View, so the untyped lookup needs no cast.
        target.mIconDivider = Utils.findRequiredView(source, R.id.payloadDialog_IconDivider, "field 'mIconDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PayloadDialog target = this.target;
        // A second unbind throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIcon = null;
        target.mLayout = null;
        target.mRoot = null;
        target.mItemLayout = null;
        target.mIconDivider = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
