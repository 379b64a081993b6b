/*
 * Connects IndexActivity's layout to its fields and routes taps on fourteen of its views to the
 * activity's matching click methods. The constructor runs on the UI thread with the inflated root
 * as source. For each view it looks the view up by id, casts it to the field's declared type and
 * stores it on the activity. For clickable views it also keeps the view here and attaches a
 * debouncing listener. unbind reverses all of this once: it nulls the twenty activity fields and
 * detaches every listener, and a second call throws.
 */
package org.welvelio.android.kahunachair.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadImageView;
import org.welvelio.android.kahunachair.payload.PayloadTextView;

public class IndexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the sign that the bindings are still
   * live.
   */
  private IndexActivity target;

  /**
   * Each view* field holds one clickable view only so that unbind can remove its listener; views
   * bound without a click handler get no such field.
   */
  private View viewPower;

  private View viewPause;

  private View viewBackUp;

  private View viewFootUp;

  private View viewFootOutward;

  private View viewHeightFt;

  private View viewZeroGravity;

  private View viewBackDown;

  private View viewFootDown;

  private View viewFootInward;

  private View viewUp1;

  private View viewDown1;

  private View viewTime;

  private View viewHeating;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when no view with this id exists
    // under source, so a layout missing the id fails here at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.index_power, "field 'mPower' and method 'onMPowerClicked'");
    // castView fails in the same way if the found view is not a PayloadTextView; the same
    // lookup-then-cast pair is repeated for every clickable view below.
    target.mPower = Utils.castView(view, R.id.index_power, "field 'mPower'", PayloadTextView.class);
    viewPower = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps a
    // reference to the activity until unbind detaches it. DebouncingOnClickListener drops a second
    // click that arrives before clicks are re-enabled on the main thread, so a double tap reaches
    // onMPowerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMPowerClicked();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need no click listener.
    target.mAuto = Utils.findRequiredViewAsType(source, R.id.index_auto, "field 'mAuto'", RadioButton.class);
    target.mManual = Utils.findRequiredViewAsType(source, R.id.index_manual, "field 'mManual'", RadioButton.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.index_setting, "field 'mSetting'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.index_pause, "field 'mPause' and method 'onMPauseClicked'");
    target.mPause = Utils.castView(view, R.id.index_pause, "field 'mPause'", PayloadTextView.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMPauseClicked();
      }
    });
    target.mLeftMenu = Utils.findRequiredViewAsType(source, R.id.index_leftMenu, "field 'mLeftMenu'", RadioGroup.class);
    // mLayout is bound as a plain View, so no cast is made and a view of any type with this id is
    // accepted.
    target.mLayout = Utils.findRequiredView(source, R.id.aty_main_Layout, "field 'mLayout'");
    view = Utils.findRequiredView(source, R.id.index_back_up, "field 'mBackUp' and method 'onMBackUpClicked'");
    target.mBackUp = Utils.castView(view, R.id.index_back_up, "field 'mBackUp'", PayloadImageView.class);
    viewBackUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBackUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_foot_up, "field 'mFootUp' and method 'onMFootUpClicked'");
    target.mFootUp = Utils.castView(view, R.id.index_foot_up, "field 'mFootUp'", PayloadImageView.class);
    viewFootUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFootUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_foot_outward, "field 'mFootOutward' and method 'onMFootOutwardClicked'");
    target.mFootOutward = Utils.castView(view, R.id.index_foot_outward, "field 'mFootOutward'", PayloadImageView.class);
    viewFootOutward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFootOutwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_height_ft, "field 'mHeightFt' and method 'onMHeightFtClicked'");
    target.mHeightFt = Utils.castView(view, R.id.index_height_ft, "field 'mHeightFt'", PayloadTextView.class);
    viewHeightFt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMHeightFtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_zero_gravity, "field 'mZeroGravity' and method 'onMZeroGravityClicked'");
    target.mZeroGravity = Utils.castView(view, R.id.index_zero_gravity, "field 'mZeroGravity'", PayloadTextView.class);
    viewZeroGravity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMZeroGravityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_back_down, "field 'mBackDown' and method 'onMBackDownClicked'");
    target.mBackDown = Utils.castView(view, R.id.index_back_down, "field 'mBackDown'", PayloadImageView.class);
    viewBackDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBackDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_foot_down, "field 'mFootDown' and method 'onMFootDownClicked'");
    target.mFootDown = Utils.castView(view, R.id.index_foot_down, "field 'mFootDown'", PayloadImageView.class);
    viewFootDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFootDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_foot_inward, "field 'mFootInward' and method 'onMFootInwardClicked'");
    target.mFootInward = Utils.castView(view, R.id.index_foot_inward, "field 'mFootInward'", PayloadImageView.class);
    viewFootInward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFootInwardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_up1, "field 'mUp1' and method 'onMUp1Clicked'");
    target.mUp1 = Utils.castView(view, R.id.index_up1, "field 'mUp1'", PayloadImageView.class);
    viewUp1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMUp1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_down1, "field 'mDown1' and method 'onMDown1Clicked'");
    target.mDown1 = Utils.castView(view, R.id.index_down1, "field 'mDown1'", PayloadImageView.class);
    viewDown1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMDown1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_time, "field 'mTime' and method 'onMTimeClicked'");
    target.mTime = Utils.castView(view, R.id.index_time, "field 'mTime'", PayloadTextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.index_heating, "field 'mHeating' and method 'onMHeatingClicked'");
    target.mHeating = Utils.castView(view, R.id.index_heating, "field 'mHeating'", PayloadTextView.class);
    viewHeating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMHeatingClicked();
      }
    });
    // After this last lookup all twenty activity fields are non-null. A missing or mistyped view
    // aborts the constructor partway, and the fields and listeners set before it stay set.
    target.mTimeCount = Utils.findRequiredViewAsType(source, R.id.index_TimeCount, "field 'mTimeCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // Reading target into a local first lets the check and the clearing below work on one value; a
    // second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step throws.
    this.target = null;

    // The activity fields are nulled so that views of a released layout can no longer be reached
    // through the activity.
    target.mPower = null;
    target.mAuto = null;
    target.mManual = null;
    target.mSetting = null;
    target.mPause = null;
    target.mLeftMenu = null;
    target.mLayout = null;
    target.mBackUp = null;
    target.mFootUp = null;
    target.mFootOutward = null;
    target.mHeightFt = null;
    target.mZeroGravity = null;
    target.mBackDown = null;
    target.mFootDown = null;
    target.mFootInward = null;
    target.mUp1 = null;
    target.mDown1 = null;
    target.mTime = null;
    target.mHeating = null;
    target.mTimeCount = null;

    // Detaching each listener drops the path from the view back to the captured activity; it must
    // happen before the view* field is nulled, since that field is the only reference to the view
    // kept here.
    viewPower.setOnClickListener(null);
    viewPower = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewBackUp.setOnClickListener(null);
    viewBackUp = null;
    viewFootUp.setOnClickListener(null);
    viewFootUp = null;
    viewFootOutward.setOnClickListener(null);
    viewFootOutward = null;
    viewHeightFt.setOnClickListener(null);
    viewHeightFt = null;
    viewZeroGravity.setOnClickListener(null);
    viewZeroGravity = null;
    viewBackDown.setOnClickListener(null);
    viewBackDown = null;
    viewFootDown.setOnClickListener(null);
    viewFootDown = null;
    viewFootInward.setOnClickListener(null);
    viewFootInward = null;
    viewUp1.setOnClickListener(null);
    viewUp1 = null;
    viewDown1.setOnClickListener(null);
    viewDown1 = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewHeating.setOnClickListener(null);
    viewHeating = null;
  }
}
