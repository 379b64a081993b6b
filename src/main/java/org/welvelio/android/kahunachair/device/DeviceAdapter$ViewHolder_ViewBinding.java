/*
 * Wires the title and text views of a device list row into a DeviceAdapter.ViewHolder by id,
 * throwing at bind time if either view is missing or is not a TextView, and later drops those
 * references through unbind.
 */
package org.welvelio.android.kahunachair.device;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class DeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceAdapter.ViewHolder target;

  @UiThread
  public DeviceAdapter$ViewHolder_ViewBinding(DeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mDeviceTitle = Utils.findRequiredViewAsType(source, R.id.item_device_title, "field 'mDeviceTitle'", TextView.class);
    target.mDeviceText = Utils.findRequiredViewAsType(source, R.id.item_device_text, "field 'mDeviceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAdapter.ViewHolder target = this.target;
    // Target is cleared after the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDeviceTitle = null;
    target.mDeviceText = null;
  }
}
