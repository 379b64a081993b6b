/*
 * Connects CustomizeFragment's annotated fields and click handlers to views found in a root view,
 * and undoes this in unbind. The constructor looks up each id as a required view and casts it to
 * the field's type. The save and select-user views also get DebouncingOnClickListener instances
 * that call onMLayoutSaveClicked and onMSelectUserClicked. unbind nulls the target's fields and
 * detaches both listeners, and it may run only once per binding.
 */
package org.welvelio.android.kahunachair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class CustomizeFragment_ViewBinding implements Unbinder {
  private CustomizeFragment target;

  /**
   * Kept only so that unbind can remove the click listeners after the target's fields have been
   * cleared.
   */
  private View saveView;

  private View selectUserView;

  @UiThread
  public CustomizeFragment_ViewBinding(final CustomizeFragment target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.customize_user_name, "field 'mUserName'", TextView.class);
    target.mUserPosition = Utils.findRequiredViewAsType(source, R.id.customize_user_position, "field 'mUserPosition'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message for a missing
    // view names both.
    view = Utils.findRequiredView(source, R.id.customize_save, "field 'mLayoutSave' and method 'onMLayoutSaveClicked'");
    target.mLayoutSave = Utils.castView(view, R.id.customize_save, "field 'mLayoutSave'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLayoutSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.customize_select_user, "field 'mSelectUser' and method 'onMSelectUserClicked'");
    target.mSelectUser = Utils.castView(view, R.id.customize_select_user, "field 'mSelectUser'", TextView.class);
    selectUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSelectUserClicked();
      }
    });
    target.mAutoManual = Utils.findRequiredViewAsType(source, R.id.customize_auto_manual, "field 'mAutoManual'", CheckBox.class);
    target.mManualProgramSettingView = Utils.findRequiredView(source, R.id.customize_manual_program_setting, "field 'mManualProgramSettingView'");
    target.mAutoProgramSettingView = Utils.findRequiredView(source, R.id.customize_auto_program_setting, "field 'mAutoProgramSettingView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizeFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mUserPosition = null;
    target.mLayoutSave = null;
    target.mSelectUser = null;
    target.mAutoManual = null;
    target.mManualProgramSettingView = null;
    target.mAutoProgramSettingView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    selectUserView.setOnClickListener(null);
    selectUserView = null;
  }
}
