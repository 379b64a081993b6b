/*
 * Finds the icon, divider, item container, layout and root views of the user selection dialog by
 * id and assigns them to a SelectUserDialog, throwing if one is absent or has the wrong type;
 * unbind clears them again.
 */
package org.welvelio.android.kahunachair.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class SelectUserDialog_ViewBinding implements Unbinder {
  private SelectUserDialog target;

  @UiThread
  public SelectUserDialog_ViewBinding(SelectUserDialog target, View source) {
    this.target = target;

    target.vIcon = Utils.findRequiredViewAsType(source, R.id.Icon, "field 'vIcon'", TextView.class);
    // Only the divider is looked up without a type, matching its plain View field.
    target.vIconDivider = Utils.findRequiredView(source, R.id.IconDivider, "field 'vIconDivider'");
    target.vItemLayout = Utils.findRequiredViewAsType(source, R.id.ItemLayout, "field 'vItemLayout'", LinearLayout.class);
    target.vLayout = Utils.findRequiredViewAsType(source, R.id.Layout, "field 'vLayout'", LinearLayout.class);
    target.vRoot = Utils.findRequiredViewAsType(source, R.id.Root, "field 'vRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserDialog target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vIcon = null;
    target.vIconDivider = null;
    target.vItemLayout = null;
    target.vLayout = null;
    target.vRoot = null;
  }
}
