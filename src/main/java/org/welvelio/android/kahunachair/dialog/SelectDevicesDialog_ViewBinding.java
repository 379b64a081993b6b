/*
 * Binds the device ListView and the close TextView of SelectDevicesDialog by id and routes close
 * clicks to onMCloseClicked; unbind clears the fields and the click listener.
 */
package org.welvelio.android.kahunachair.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class SelectDevicesDialog_ViewBinding implements Unbinder {
  private SelectDevicesDialog target;

  private View closeView;

  @UiThread
  public SelectDevicesDialog_ViewBinding(final SelectDevicesDialog target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.fragment_bluetooth_device_list, "field 'mListView'", ListView.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is then cast to TextView
    // separately.
    view = Utils.findRequiredView(source, R.id.dialog_close, "field 'dialogClose' and method 'onMCloseClicked'");
    target.dialogClose = Utils.castView(view, R.id.dialog_close, "field 'dialogClose'", TextView.class);
    closeView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread has run its
    // next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDevicesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.dialogClose = null;

    // The stored closeView lets unbind detach the listener, so the view no longer refers to the
    // dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
