/*
 * Connects a ManualRollerAndAir holder to its layout. The constructor looks up six required views
 * by id, stores each one in the holder as a TextView, and routes its clicks to the matching
 * handler; unbind undoes all of this. ButterKnife.bind in BaseViewHolder reaches this class
 * through the holder's runtime type, so binding happens while the holder is being built. Each view
 * is also kept in a field here, because unbind still needs it to detach the listener after the
 * holder's own fields are cleared.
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

public class ManualRollerAndAir_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared; a second unbind therefore throws.
   */
  private ManualRollerAndAir target;

  private View typeView;

  private View bodyPartView;

  private View widthView;

  private View speedView;

  private View airBagPartialView;

  private View airBagIntensityView;

  /**
   * Must run on the UI thread. Each block repeats one pattern: lookup, cast, stored reference and
   * listener. Adding a bound view means adding all four here and the matching clean-up in unbind.
   */
  @UiThread
  public ManualRollerAndAir_ViewBinding(final ManualRollerAndAir target, View source) {
    this.target = target;

    View view;
    // Throws with this description in its message if the layout lacks the id, so a missing view
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.manual_program_setting_type, "field 'mType' and method 'onClicked_type'");
    // castView throws if the view found is not a TextView.
    target.mType = Utils.castView(view, R.id.manual_program_setting_type, "field 'mType'", TextView.class);
    typeView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // run the re-enable posted after the previous click. A quick double tap therefore cannot open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_type();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_setting_body_part, "field 'mBodyPart' and method 'onClicked_body'");
    target.mBodyPart = Utils.castView(view, R.id.manual_program_setting_body_part, "field 'mBodyPart'", TextView.class);
    bodyPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_body();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_setting_width, "field 'mWidth' and method 'onClicked_width'");
    target.mWidth = Utils.castView(view, R.id.manual_program_setting_width, "field 'mWidth'", TextView.class);
    widthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_width();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_setting_speed, "field 'mSpeed' and method 'onClicked_Speed'");
    target.mSpeed = Utils.castView(view, R.id.manual_program_setting_speed, "field 'mSpeed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_Speed();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_setting_air_bag_partial, "field 'mAirBagPartial' and method 'onClicked_area'");
    target.mAirBagPartial = Utils.castView(view, R.id.manual_program_setting_air_bag_partial, "field 'mAirBagPartial'", TextView.class);
    airBagPartialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_area();
      }
    });
    view = Utils.findRequiredView(source, R.id.manual_program_setting_air_bag_intensity, "field 'mAirBagIntensity' and method 'onClicked_air_bag_intensity'");
    target.mAirBagIntensity = Utils.castView(view, R.id.manual_program_setting_air_bag_intensity, "field 'mAirBagIntensity'", TextView.class);
    airBagIntensityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked_air_bag_intensity();
      }
    });
  }

  /**
   * CallSuper requires any override to call this method. Holder fields are nulled first, then each
   * stored view loses its listener and is forgotten, so this object no longer links the holder and
   * its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManualRollerAndAir target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mBodyPart = null;
    target.mWidth = null;
    target.mSpeed = null;
    target.mAirBagPartial = null;
    target.mAirBagIntensity = null;

    typeView.setOnClickListener(null);
    typeView = null;
    bodyPartView.setOnClickListener(null);
    bodyPartView = null;
    widthView.setOnClickListener(null);
    widthView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    airBagPartialView.setOnClickListener(null);
    airBagPartialView = null;
    airBagIntensityView.setOnClickListener(null);
    airBagIntensityView = null;
  }
}
