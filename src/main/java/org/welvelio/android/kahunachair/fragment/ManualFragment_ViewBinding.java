/*
 * Binds the manual-control screen's fifteen clickable views to fields on a ManualFragment and
 * sends each view's click to a matching handler on that fragment, using the ButterKnife support
 * library. The constructor finds each view by id in the given root, checks that it is a
 * PayloadTextView, stores it on the fragment, keeps its own reference, and attaches a debouncing
 * click listener. unbind undoes all of this: it clears the fragment's fields and then detaches
 * every listener through the binder's own references. Call the constructor once after the layout
 * is inflated and unbind once when the views go away; a second unbind throws.
 */
package org.welvelio.android.kahunachair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadTextView;

public class ManualFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set to null in unbind and doubles as the flag that tells
     * whether bindings are still live.
     */
    private ManualFragment target;

    /**
     * Private copies of the fifteen bound views. They exist because unbind nulls the fragment's
     * fields first and still needs the views to remove their listeners.
     */
    private View kneadingView;
    private View combinationView;
    private View shiatsuView;
    private View tappingView;
    private View knockingView;
    private View rollingView;
    private View upView;
    private View downView;
    private View bodyPartView;
    private View wideWidthView;
    private View speedView;
    private View airBagPartialView;
    private View airBagIntensityView;
    private View calfRollerView;
    private View footRollerView;

    @UiThread
    public ManualFragment_ViewBinding(final ManualFragment target, View source) {
        this.target = target;

        // One local is reused for every lookup, so each view must be stored in its field before
        // the next lookup replaces it.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent. The description
        // string only goes into that message: a missing R.id.manual_kneading reports both
        // 'mKneading' and 'onMKneadingClicked'.
        view = Utils.findRequiredView(source, R.id.manual_kneading, "field 'mKneading' and method 'onMKneadingClicked'");
        // castView checks that the found view is a PayloadTextView and throws with 'mKneading' in
        // the message if it is not, rather than failing later with a ClassCastException.
        target.mKneading = Utils.castView(view, R.id.manual_kneading, "field 'mKneading'", PayloadTextView.class);
        kneadingView = view;
        // The anonymous listener captures the final target parameter, so the view holds a
        // reference to the fragment until unbind removes the listener. The debouncing base class
        // drops a click that arrives before the previous click's re-enable step has run on the
        // main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener ignores the clicked view and calls a fixed handler, so the handler
                // cannot tell which view fired it and needs no argument.
                target.onMKneadingClicked();
            }
        });
        // The remaining blocks repeat the same find, cast, store and listen steps for one id each.
        // Their order only decides which missing view is reported first.
        view = Utils.findRequiredView(source, R.id.manual_combination, "field 'mCombination' and method 'onMCombinationClicked'");
        target.mCombination = Utils.castView(view, R.id.manual_combination, "field 'mCombination'", PayloadTextView.class);
        combinationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMCombinationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_shiatsu, "field 'mShiatsu' and method 'onMShiatsuClicked'");
        target.mShiatsu = Utils.castView(view, R.id.manual_shiatsu, "field 'mShiatsu'", PayloadTextView.class);
        shiatsuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMShiatsuClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_tapping, "field 'mTapping' and method 'onMTappingClicked'");
        target.mTapping = Utils.castView(view, R.id.manual_tapping, "field 'mTapping'", PayloadTextView.class);
        tappingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTappingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_knocking, "field 'mKnocking' and method 'onMKnockingClicked'");
        target.mKnocking = Utils.castView(view, R.id.manual_knocking, "field 'mKnocking'", PayloadTextView.class);
        knockingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMKnockingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_rolling, "field 'mRolling' and method 'onMRollingClicked'");
        target.mRolling = Utils.castView(view, R.id.manual_rolling, "field 'mRolling'", PayloadTextView.class);
        rollingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRollingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_up, "field 'mUp' and method 'onMUpClicked'");
        target.mUp = Utils.castView(view, R.id.manual_up, "field 'mUp'", PayloadTextView.class);
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMUpClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_down, "field 'mDown' and method 'onMDownClicked'");
        target.mDown = Utils.castView(view, R.id.manual_down, "field 'mDown'", PayloadTextView.class);
        downView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMDownClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_body_part, "field 'mBodyPart' and method 'onMBodyPartClicked'");
        target.mBodyPart = Utils.castView(view, R.id.manual_body_part, "field 'mBodyPart'", PayloadTextView.class);
        bodyPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBodyPartClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_wide_width, "field 'mWideWidth' and method 'onMWideWidthClicked'");
        target.mWideWidth = Utils.castView(view, R.id.manual_wide_width, "field 'mWideWidth'", PayloadTextView.class);
        wideWidthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMWideWidthClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_speed, "field 'mSpeed' and method 'onMSpeedClicked'");
        target.mSpeed = Utils.castView(view, R.id.manual_speed, "field 'mSpeed'", PayloadTextView.class);
        speedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMSpeedClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_air_bag_partial, "field 'mAirBagPartial' and method 'onMAirBagPartialClicked'");
        target.mAirBagPartial = Utils.castView(view, R.id.manual_air_bag_partial, "field 'mAirBagPartial'", PayloadTextView.class);
        airBagPartialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMAirBagPartialClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_air_bag_intensity, "field 'mAirBagIntensity' and method 'onMAirBagIntensityClicked'");
        target.mAirBagIntensity = Utils.castView(view, R.id.manual_air_bag_intensity, "field 'mAirBagIntensity'", PayloadTextView.class);
        airBagIntensityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMAirBagIntensityClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_calf_roller, "field 'mCalfRoller' and method 'onMCalfRollerClicked'");
        target.mCalfRoller = Utils.castView(view, R.id.manual_calf_roller, "field 'mCalfRoller'", PayloadTextView.class);
        calfRollerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMCalfRollerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.manual_foot_roller, "field 'mFootRoller' and method 'onMFootRollerClicked'");
        target.mFootRoller = Utils.castView(view, R.id.manual_foot_roller, "field 'mFootRoller'", PayloadTextView.class);
        footRollerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMFootRollerClicked();
            }
        });
    }

    /**
     * Subclasses that override this must call it (CallSuper). It runs once per binding and breaks
     * the links in both directions between the views and the fragment.
     */
    @Override
    @CallSuper
    public void unbind() {
        ManualFragment target = this.target;
        // A second call finds target already null and throws, so a double unbind surfaces as an
        // error instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a call that throws partway through still counts
        // as unbound.
        this.target = null;

        // Nulls all fifteen view fields on the fragment so it keeps no views from a destroyed
        // layout.
        target.mKneading = null;
        target.mCombination = null;
        target.mShiatsu = null;
        target.mTapping = null;
        target.mKnocking = null;
        target.mRolling = null;
        target.mUp = null;
        target.mDown = null;
        target.mBodyPart = null;
        target.mWideWidth = null;
        target.mSpeed = null;
        target.mAirBagPartial = null;
        target.mAirBagIntensity = null;
        target.mCalfRoller = null;
        target.mFootRoller = null;

        // Removing each listener drops the view's captured reference to the fragment. This works
        // only through the binder's own field, because the fragment's matching field was already
        // nulled above.
        kneadingView.setOnClickListener(null);
        kneadingView = null;
        combinationView.setOnClickListener(null);
        combinationView = null;
        shiatsuView.setOnClickListener(null);
        shiatsuView = null;
        tappingView.setOnClickListener(null);
        tappingView = null;
        knockingView.setOnClickListener(null);
        knockingView = null;
        rollingView.setOnClickListener(null);
        rollingView = null;
        upView.setOnClickListener(null);
        upView = null;
        downView.setOnClickListener(null);
        downView = null;
        bodyPartView.setOnClickListener(null);
        bodyPartView = null;
        wideWidthView.setOnClickListener(null);
        wideWidthView = null;
        speedView.setOnClickListener(null);
        speedView = null;
        airBagPartialView.setOnClickListener(null);
        airBagPartialView = null;
        airBagIntensityView.setOnClickListener(null);
        airBagIntensityView = null;
        calfRollerView.setOnClickListener(null);
        calfRollerView = null;
        footRollerView.setOnClickListener(null);
        footRollerView = null;
    }
}
