/*
 * Binds the checkbox and the two container views of ManualProgramSetting by id. The constructor
 * throws if any view is missing or the checkbox has the wrong type. unbind clears those three
 * fields once, and a second call throws.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class ManualProgramSetting_ViewBinding implements Unbinder {
  private ManualProgramSetting target;

  @UiThread
  public ManualProgramSetting_ViewBinding(ManualProgramSetting target, View source) {
    this.target = target;

    target.mTopSwitch = Utils.findRequiredViewAsType(source, R.id.manual_program_setting_top_switch, "field 'mTopSwitch'", CheckBox.class);
    target.mRollerAirView = Utils.findRequiredView(source, R.id.manual_program_setting_roller_air, "field 'mRollerAirView'");
    target.mProgramListView = Utils.findRequiredView(source, R.id.manual_program_setting_list, "field 'mProgramListView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ManualProgramSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the null check above.
    this.target = null;

    target.mTopSwitch = null;
    target.mRollerAirView = null;
    target.mProgramListView = null;
  }
}
