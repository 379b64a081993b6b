/*
 * Connects an AutoProgramSetting holder to its layout. The constructor looks up nine views by ID
 * in source, casts each into the holder's TextView field, keeps its own reference, and installs a
 * DebouncingOnClickListener that calls the matching onClicked_ method. unbind reverses this: it
 * clears target, nulls the holder's fields, removes each click listener and drops the kept views.
 * The constructor is marked for the UI thread and needs every ID present in source, and unbind
 * works once, a second call throwing IllegalStateException.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;

public class AutoProgramSetting_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as the already-cleared marker.
   */
  private AutoProgramSetting target;

  /**
   * The binding keeps its own view references because unbind nulls the holder's fields before it
   * removes the listeners.
   */
  private View viewTime;

  private View viewChairPosition;

  private View viewSetting;

  private View viewHeatingTherapy;

  private View viewFootRollerSpeed;

  private View viewWidth;

  private View viewSpeed;

  private View viewAirBagPartial;

  private View viewAirBagIntensity;

  @UiThread
  public AutoProgramSetting_ViewBinding(final AutoProgramSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is missing from source; the description string only names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.auto_program_setting_time, "field 'mTime' and method 'onClicked_Time'");
    // castView throws if the found view is not a TextView.
    target.mTime = Utils.castView(view, R.id.auto_program_setting_time, "field 'mTime'", TextView.class);
    viewTime = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not the field; unbind removes this
        // listener, so nothing reaches the holder afterwards.
        target.onClicked_Time();
      }
    });
    // Each remaining ID repeats the same find, cast, keep and listen steps; the order only decides
    // which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.auto_program_setting_chair_position, "field 'mChairPosition' and method 'onClicked_ChairPosition'");
    target.mChairPosition = Utils.castView(view, R.id.auto_program_setting_chair_position, "field 'mChairPosition'", TextView.class);
    viewChairPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_ChairPosition();
      }
    });
    // The field here is mTopSetting while the ID and method use setting.
    view = Utils.findRequiredView(source, R.id.auto_program_setting_setting, "field 'mTopSetting' and method 'onClicked_Setting'");
    target.mTopSetting = Utils.castView(view, R.id.auto_program_setting_setting, "field 'mTopSetting'", TextView.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_Setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_heating_therapy, "field 'mHeatingTherapy' and method 'onClicked_HeatingTherapy'");
    target.mHeatingTherapy = Utils.castView(view, R.id.auto_program_setting_heating_therapy, "field 'mHeatingTherapy'", TextView.class);
    viewHeatingTherapy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_HeatingTherapy();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_foot_roller_speed, "field 'mFootRollerSpeed' and method 'onClicked_FootRollerSpeed'");
    target.mFootRollerSpeed = Utils.castView(view, R.id.auto_program_setting_foot_roller_speed, "field 'mFootRollerSpeed'", TextView.class);
    viewFootRollerSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_FootRollerSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_width, "field 'mWidth' and method 'onClicked_Width'");
    target.mWidth = Utils.castView(view, R.id.auto_program_setting_width, "field 'mWidth'", TextView.class);
    viewWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_Width();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_speed, "field 'mSpeed' and method 'onClicked_Speed'");
    target.mSpeed = Utils.castView(view, R.id.auto_program_setting_speed, "field 'mSpeed'", TextView.class);
    viewSpeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_Speed();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_air_bag_partial, "field 'mAirBagPartial' and method 'onClicked_AirBagPartial'");
    target.mAirBagPartial = Utils.castView(view, R.id.auto_program_setting_air_bag_partial, "field 'mAirBagPartial'", TextView.class);
    viewAirBagPartial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_AirBagPartial();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_program_setting_air_bag_intensity, "field 'mAirBagIntensity' and method 'onClicked_AirBagIntensity'");
    target.mAirBagIntensity = Utils.castView(view, R.id.auto_program_setting_air_bag_intensity, "field 'mAirBagIntensity'", TextView.class);
    viewAirBagIntensity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_AirBagIntensity();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the holder's fields can still be reset
    // below.
    AutoProgramSetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the views alive after unbind.
    target.mTime = null;
    target.mChairPosition = null;
    target.mTopSetting = null;
    target.mHeatingTherapy = null;
    target.mFootRollerSpeed = null;
    target.mWidth = null;
    target.mSpeed = null;
    target.mAirBagPartial = null;
    target.mAirBagIntensity = null;

    // Each listener holds the holder, so removing it from the view breaks the view-to-holder
    // reference before the view is dropped.
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewChairPosition.setOnClickListener(null);
    viewChairPosition = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewHeatingTherapy.setOnClickListener(null);
    viewHeatingTherapy = null;
    viewFootRollerSpeed.setOnClickListener(null);
    viewFootRollerSpeed = null;
    viewWidth.setOnClickListener(null);
    viewWidth = null;
    viewSpeed.setOnClickListener(null);
    viewSpeed = null;
    viewAirBagPartial.setOnClickListener(null);
    viewAirBagPartial = null;
    viewAirBagIntensity.setOnClickListener(null);
    viewAirBagIntensity = null;
  }
}
