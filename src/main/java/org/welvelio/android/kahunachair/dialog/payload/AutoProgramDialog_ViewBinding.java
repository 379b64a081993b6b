/*
 * Connects an AutoProgramDialog to the views of its inflated layout and later undoes that
 * connection. The constructor looks up each required view by id in the source view and casts it
 * into the matching field of the target. For twelve of them it also installs a debounced click
 * listener that forwards to the target's handler method. The four image views are only assigned.
 * unbind may be called at most once, after the constructor, and reverses both steps so the dialog
 * and its views stop referencing each other.
 */
package org.welvelio.android.kahunachair.dialog.payload;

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

public class AutoProgramDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled at the start of unbind; a null value is how unbind detects
     * that it has already run.
     */
    private AutoProgramDialog target;

    /**
     * Each of these twelve fields keeps a view that received a click listener. unbind needs them
     * to detach those listeners, because by then the target's own fields have already been nulled.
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

    /**
     * Must run on the UI thread. If an id is missing from source, or its view is a different class
     * than the field expects, the ButterKnife lookup throws with the quoted description in its
     * message. A layout change that renames or retypes one of these views therefore fails at bind
     * time rather than at first use.
     */
    @UiThread
    public AutoProgramDialog_ViewBinding(final AutoProgramDialog target, View source) {
        this.target = target;

        // Reused for every clickable lookup: it holds the found view long enough to cast it, save
        // it and attach its listener.
        View view;
        // findRequiredView only locates the view. The separate castView below checks its type, so
        // the same untyped reference can also be stored in renewView.
        view = Utils.findRequiredView(source, R.id.auto_renew, "field 'mRenew' and method 'onMRenewClicked'");
        target.mRenew = Utils.castView(view, R.id.auto_renew, "field 'mRenew'", PayloadTextView.class);
        renewView = view;
        // The debouncing listener ignores clicks that follow too closely on a previous one, so a
        // quick double tap does not run the handler twice. It captures the final target parameter,
        // not the field, so it keeps calling the dialog until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRenewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_kahuna, "field 'mKahuna' and method 'onMKahunaClicked'");
        // Cast to PayloadFrameLayout, so the layout must declare this id with that class;
        // declaring it as a PayloadTextView, like mRenew, would make the cast throw.
        target.mKahuna = Utils.castView(view, R.id.auto_kahuna, "field 'mKahuna'", PayloadFrameLayout.class);
        kahunaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMKahunaClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_twist, "field 'mTwist' and method 'onMTwistClicked'");
        target.mTwist = Utils.castView(view, R.id.auto_twist, "field 'mTwist'", PayloadFrameLayout.class);
        twistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTwistClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_active, "field 'mActive' and method 'onMActiveClicked'");
        target.mActive = Utils.castView(view, R.id.auto_active, "field 'mActive'", PayloadFrameLayout.class);
        activeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMActiveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_kahuna1, "field 'mKahuna1' and method 'onMKahuna1Clicked'");
        target.mKahuna1 = Utils.castView(view, R.id.auto_kahuna1, "field 'mKahuna1'", PayloadFrameLayout.class);
        kahuna1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMKahuna1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_twist1, "field 'mTwist1' and method 'onMTwist1Clicked'");
        target.mTwist1 = Utils.castView(view, R.id.auto_twist1, "field 'mTwist1'", PayloadFrameLayout.class);
        twist1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMTwist1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_rocking, "field 'mRocking' and method 'onMRockingClicked'");
        target.mRocking = Utils.castView(view, R.id.auto_rocking, "field 'mRocking'", PayloadTextView.class);
        rockingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMRockingClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_anti_stress, "field 'mAntiStress' and method 'onMAntiStressClicked'");
        target.mAntiStress = Utils.castView(view, R.id.auto_anti_stress, "field 'mAntiStress'", PayloadTextView.class);
        antiStressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMAntiStressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_deep_tissue, "field 'mDeepTissue' and method 'onMDeepTissueClicked'");
        target.mDeepTissue = Utils.castView(view, R.id.auto_deep_tissue, "field 'mDeepTissue'", PayloadTextView.class);
        deepTissueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMDeepTissueClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_sleep_aid, "field 'mSleepAid' and method 'onMSleepAidClicked'");
        target.mSleepAid = Utils.castView(view, R.id.auto_sleep_aid, "field 'mSleepAid'", PayloadTextView.class);
        sleepAidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMSleepAidClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_special_sports_massage, "field 'mSpecialSportsMassage' and method 'onMSpecialSportsMassageClicked'");
        target.mSpecialSportsMassage = Utils.castView(view, R.id.auto_special_sports_massage, "field 'mSpecialSportsMassage'", PayloadFrameLayout.class);
        specialSportsMassageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMSpecialSportsMassageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.auto_all_air_mode, "field 'mAllAirMode' and method 'onMAllAirModeClicked'");
        target.mAllAirMode = Utils.castView(view, R.id.auto_all_air_mode, "field 'mAllAirMode'", PayloadTextView.class);
        allAirModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMAllAirModeClicked();
            }
        });
        // These four image views get no click listener, so no extra View reference is kept for
        // them. findRequiredViewAsType does the lookup and the type check in one call.
        target.mDynamicSports = Utils.findRequiredViewAsType(source, R.id.auto_dynamic_sports, "field 'mDynamicSports'", PayloadImageView.class);
        target.mGolferMode = Utils.findRequiredViewAsType(source, R.id.auto_golfer_mode, "field 'mGolferMode'", PayloadImageView.class);
        target.mAthleticMode = Utils.findRequiredViewAsType(source, R.id.auto_athletic_mode, "field 'mAthleticMode'", PayloadImageView.class);
        target.mFastRecovery = Utils.findRequiredViewAsType(source, R.id.auto_fast_recovery, "field 'mFastRecovery'", PayloadImageView.class);
    }

    /**
     * CallSuper requires any overriding subclass to still call this method. A second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        AutoProgramDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before anything else marks the binding as spent for the guard above.
        this.target = null;

        // Dropping all sixteen view references lets the dialog object outlive its layout without
        // holding on to the view tree.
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

        // Removing each listener breaks the link from the view back to the dialog, which the
        // anonymous listener holds through its captured target. Without this, a view kept alive
        // elsewhere could still call the dialog's handlers.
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
