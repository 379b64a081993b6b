/*
 * Connects AutoFragment's sixteen view fields to views found inside a source view and wires twelve
 * of them to the fragment's click handlers. The constructor looks up each view by id, casts it to
 * the field's type and assigns it on the fragment. For the clickable views it also keeps the view
 * in a field of its own and sets a debouncing listener that calls the matching handler. unbind()
 * reverses all of this: it nulls the fragment's fields, removes each stored listener and drops the
 * stored references. It works only once per binding.
 */
package org.welvelio.android.kahunachair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadFrameLayout;
import org.welvelio.android.kahunachair.payload.PayloadImageView;
import org.welvelio.android.kahunachair.payload.PayloadTextView;

public class AutoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind() runs and is null afterwards, which is how a second call to
   * unbind() is detected.
   */
  private AutoFragment target;

  /**
   * These twelve references exist only so unbind() can remove the click listeners. The four image
   * views get no listener, so they are not stored.
   */
  private View renewView;
  private View kahunaView;
  private View twistView;
  private View activeView;
  private View kahuna1View;
  private View twist1View;
  private View rockingView;
  private View antiStressView;
  private View deepTissueView;
  private View sleepAidView;
  private View specialSportsMassageView;
  private View allAirModeView;

  @UiThread
  public AutoFragment_ViewBinding(final AutoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the description string when the layout has no
    // view with this id, and castView throws the same way when the view is not a PayloadTextView.
    // The layout must therefore contain every id with the matching type.
    view = Utils.findRequiredView(source, R.id.auto_renew, "field 'mRenew' and method 'onMRenewClicked'");
    target.mRenew = Utils.castView(view, R.id.auto_renew, "field 'mRenew'", PayloadTextView.class);
    renewView = view;
    // The listener reaches the fragment's handler through the captured target, which is why
    // unbind() must remove it. The debouncing base class ignores repeated clicks that arrive in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRenewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_kahuna, "field 'mKahuna' and method 'onMKahunaClicked'");
    target.mKahuna = Utils.castView(view, R.id.auto_kahuna, "field 'mKahuna'", PayloadFrameLayout.class);
    kahunaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKahunaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_twist, "field 'mTwist' and method 'onMTwistClicked'");
    target.mTwist = Utils.castView(view, R.id.auto_twist, "field 'mTwist'", PayloadFrameLayout.class);
    twistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTwistClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_active, "field 'mActive' and method 'onMActiveClicked'");
    target.mActive = Utils.castView(view, R.id.auto_active, "field 'mActive'", PayloadFrameLayout.class);
    activeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMActiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_kahuna1, "field 'mKahuna1' and method 'onMKahuna1Clicked'");
    target.mKahuna1 = Utils.castView(view, R.id.auto_kahuna1, "field 'mKahuna1'", PayloadFrameLayout.class);
    kahuna1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMKahuna1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_twist1, "field 'mTwist1' and method 'onMTwist1Clicked'");
    target.mTwist1 = Utils.castView(view, R.id.auto_twist1, "field 'mTwist1'", PayloadFrameLayout.class);
    twist1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTwist1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_rocking, "field 'mRocking' and method 'onMRockingClicked'");
    target.mRocking = Utils.castView(view, R.id.auto_rocking, "field 'mRocking'", PayloadTextView.class);
    rockingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMRockingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_anti_stress, "field 'mAntiStress' and method 'onMAntiStressClicked'");
    target.mAntiStress = Utils.castView(view, R.id.auto_anti_stress, "field 'mAntiStress'", PayloadTextView.class);
    antiStressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAntiStressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_deep_tissue, "field 'mDeepTissue' and method 'onMDeepTissueClicked'");
    target.mDeepTissue = Utils.castView(view, R.id.auto_deep_tissue, "field 'mDeepTissue'", PayloadTextView.class);
    deepTissueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMDeepTissueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_sleep_aid, "field 'mSleepAid' and method 'onMSleepAidClicked'");
    target.mSleepAid = Utils.castView(view, R.id.auto_sleep_aid, "field 'mSleepAid'", PayloadTextView.class);
    sleepAidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSleepAidClicked();
      }
    });
    // This view is bound and clickable like the others, even though the fragment gives it no
    // payload; its handler opens a dialog.
    view = Utils.findRequiredView(source, R.id.auto_special_sports_massage, "field 'mSpecialSportsMassage' and method 'onMSpecialSportsMassageClicked'");
    target.mSpecialSportsMassage = Utils.castView(view, R.id.auto_special_sports_massage, "field 'mSpecialSportsMassage'", PayloadFrameLayout.class);
    specialSportsMassageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMSpecialSportsMassageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_all_air_mode, "field 'mAllAirMode' and method 'onMAllAirModeClicked'");
    target.mAllAirMode = Utils.castView(view, R.id.auto_all_air_mode, "field 'mAllAirMode'", PayloadTextView.class);
    allAirModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMAllAirModeClicked();
      }
    });
    // The image views are looked up and cast in one call and get no listener, because the fragment
    // declares no click handler for them.
    target.mDynamicSports = Utils.findRequiredViewAsType(source, R.id.auto_dynamic_sports, "field 'mDynamicSports'", PayloadImageView.class);
    target.mGolferMode = Utils.findRequiredViewAsType(source, R.id.auto_golfer_mode, "field 'mGolferMode'", PayloadImageView.class);
    target.mAthleticMode = Utils.findRequiredViewAsType(source, R.id.auto_athletic_mode, "field 'mAthleticMode'", PayloadImageView.class);
    target.mFastRecovery = Utils.findRequiredViewAsType(source, R.id.auto_fast_recovery, "field 'mFastRecovery'", PayloadImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the steps below, so the binding already counts as released even if one of
    // those steps throws.
    this.target = null;

    // Nulling the fragment's fields lets the views be released while the fragment object itself
    // stays alive.
    target.mRenew = null;
    target.mKahuna = null;
    target.mTwist = null;
    target.mActive = null;
    target.mKahuna1 = null;
    target.mTwist1 = null;
    target.mRocking = null;
    target.mAntiStress = null;
    target.mDeepTissue = null;
    target.mSleepAid = null;
    target.mSpecialSportsMassage = null;
    target.mAllAirMode = null;
    target.mDynamicSports = null;
    target.mGolferMode = null;
    target.mAthleticMode = null;
    target.mFastRecovery = null;

    // Removing each listener drops the listener's captured reference to the fragment, and each
    // stored view reference is then cleared as well.
    renewView.setOnClickListener(null);
    renewView = null;
    kahunaView.setOnClickListener(null);
    kahunaView = null;
    twistView.setOnClickListener(null);
    twistView = null;
    activeView.setOnClickListener(null);
    activeView = null;
    kahuna1View.setOnClickListener(null);
    kahuna1View = null;
    twist1View.setOnClickListener(null);
    twist1View = null;
    rockingView.setOnClickListener(null);
    rockingView = null;
    antiStressView.setOnClickListener(null);
    antiStressView = null;
    deepTissueView.setOnClickListener(null);
    deepTissueView = null;
    sleepAidView.setOnClickListener(null);
    sleepAidView = null;
    specialSportsMassageView.setOnClickListener(null);
    specialSportsMassageView = null;
    allAirModeView.setOnClickListener(null);
    allAirModeView = null;
  }
}
