/*
 * Connects ItemSelectDialog's five view fields to the inflated layout by id and forwards clicks on
 * the root frame to onMRootClicked through a DebouncingOnClickListener, which drops rapid repeat
 * clicks. The required lookups throw if a view is absent or of the wrong type. unbind reverses
 * this once: it nulls the fields and removes the root's listener, and a second call throws.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class ItemSelectDialog_ViewBinding implements Unbinder {
  private ItemSelectDialog target;

  /**
   * Kept so unbind can remove the click listener set on the root.
   */
  private View viewRoot;

  @UiThread
  public ItemSelectDialog_ViewBinding(ItemSelectDialog target, View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.payloadDialog_Icon, "field 'mIcon'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.payloadDialog_Layout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.payloadDialog_Root, "field 'mRoot' and method 'onMRootClicked'");
    target.mRoot = Utils.castView(view, R.id.payloadDialog_Root, "field 'mRoot'", FrameLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMRootClicked();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.payloadDialog_ScrollView, "field 'mScrollView'", HorizontalScrollView.class);
    target.mIconDivider = Utils.findRequiredView(source, R.id.payloadDialog_IconDivider, "field 'mIconDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mIcon = null;
    target.mLayout = null;
    target.mRoot = null;
    target.mScrollView = null;
    target.mIconDivider = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
