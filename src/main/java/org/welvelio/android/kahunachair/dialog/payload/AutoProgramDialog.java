/*
 * Declares sixteen bound program views. onContentReady gives fifteen of them a payload and
 * registers those fifteen with PayloadUtils under getKey. The same key is then passed to stopByKey
 * and stored in the shared static PayloadUtils.pendingKey. dismiss unregisters the key and clears
 * pendingKey before closing. Taps on eleven of the views call start on that view, while the
 * special sports view holds no payload and opens SpecialSportsDialog instead.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.dialog.BaseDialog;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadFrameLayout;
import org.welvelio.android.kahunachair.payload.PayloadImageView;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.Payloadable;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

/**
 * Picks one of the automatic programs; each view carries a payload whose number is the four-digit
 * state value at offset 4, from 0001 to 1111.
 */
public class AutoProgramDialog extends BaseDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_auto_program;
    }

    public AutoProgramDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Each bound type must be Payloadable, since fifteen of these views go into the array
     * registered in onContentReady.
     */
    @BindView(R.id.auto_renew)
    PayloadTextView mRenew;
    @BindView(R.id.auto_kahuna)
    PayloadFrameLayout mKahuna;
    @BindView(R.id.auto_twist)
    PayloadFrameLayout mTwist;
    @BindView(R.id.auto_active)
    PayloadFrameLayout mActive;
    @BindView(R.id.auto_kahuna1)
    PayloadFrameLayout mKahuna1;
    @BindView(R.id.auto_twist1)
    PayloadFrameLayout mTwist1;
    @BindView(R.id.auto_rocking)
    PayloadTextView mRocking;
    @BindView(R.id.auto_anti_stress)
    PayloadTextView mAntiStress;
    @BindView(R.id.auto_deep_tissue)
    PayloadTextView mDeepTissue;
    @BindView(R.id.auto_sleep_aid)
    PayloadTextView mSleepAid;
    /**
     * Gets no payload and is left out of registration; its click opens another dialog.
     */
    @BindView(R.id.auto_special_sports_massage)
    PayloadFrameLayout mSpecialSportsMassage;
    @BindView(R.id.auto_all_air_mode)
    PayloadTextView mAllAirMode;
    @BindView(R.id.auto_dynamic_sports)
    PayloadImageView mDynamicSports;
    @BindView(R.id.auto_golfer_mode)
    PayloadImageView mGolferMode;
    @BindView(R.id.auto_athletic_mode)
    PayloadImageView mAthleticMode;
    @BindView(R.id.auto_fast_recovery)
    PayloadImageView mFastRecovery;

    @Override
    public void onContentReady(View view) {
        super.onContentReady(view);

        // The state value is split in two: its low three digits go to "210" at 4 and its top digit to
        // "7" at 5. Sleep aid, 1010, sends 010 and 1; Rocking, 0111, sends 111 and 0.
        mRenew.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0001").setItems(new PayloadBuilder.BitItem(4, "210", "001"), new PayloadBuilder.BitItem(5, "7", "0")));
        mKahuna.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0010").setItems(new PayloadBuilder.BitItem(4, "210", "010"), new PayloadBuilder.BitItem(5, "7", "0")));
        mTwist.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0011").setItems(new PayloadBuilder.BitItem(4, "210", "011"), new PayloadBuilder.BitItem(5, "7", "0")));
        mActive.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0100").setItems(new PayloadBuilder.BitItem(4, "210", "100"), new PayloadBuilder.BitItem(5, "7", "0")));
        mKahuna1.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0101").setItems(new PayloadBuilder.BitItem(4, "210", "101"), new PayloadBuilder.BitItem(5, "7", "0")));
        mTwist1.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0110").setItems(new PayloadBuilder.BitItem(4, "210", "110"), new PayloadBuilder.BitItem(5, "7", "0")));
        mRocking.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "0111").setItems(new PayloadBuilder.BitItem(4, "210", "111"), new PayloadBuilder.BitItem(5, "7", "0")));
        // From 1000 on, the top digit is 1: Anti stress, 1000, uses 000 under "210" and 1 under
        // "7". Up to 0111 that top digit is 0.
        mAntiStress.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "1000").setItems(new PayloadBuilder.BitItem(4, "210", "000"), new PayloadBuilder.BitItem(5, "7", "1")));
        mDeepTissue.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "1001").setItems(new PayloadBuilder.BitItem(4, "210", "001"), new PayloadBuilder.BitItem(5, "7", "1")));
        mSleepAid.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "1010").setItems(new PayloadBuilder.BitItem(4, "210", "010"), new PayloadBuilder.BitItem(5, "7", "1")));
        mAllAirMode.setPayload(PayloadUtils.newBuilder().setState(4, "7210", "1011").setItems(new PayloadBuilder.BitItem(4, "210", "011"), new PayloadBuilder.BitItem(5, "7", "1")));
        // The last four also carry a label and pass their icon drawable to setFlags. Their split
        // follows the same rule, so Fast recovery's 1111 gives 111 and 1.
        mDynamicSports.setPayload(PayloadUtils.newBuilder("DYNAMIC SPORTS").setFlags(R.drawable.icon_dynamic_sports).setState(4, "7210", "1100")
                .setItems(new PayloadBuilder.BitItem(4, "210", "100"), new PayloadBuilder.BitItem(5, "7", "1")));
        mGolferMode.setPayload(PayloadUtils.newBuilder("GOLFER MODE").setFlags(R.drawable.icon_golfer_mode).setState(4, "7210", "1101")
                .setItems(new PayloadBuilder.BitItem(4, "210", "101"), new PayloadBuilder.BitItem(5, "7", "1")));
        mAthleticMode.setPayload(PayloadUtils.newBuilder("ATHLETIC MODE").setFlags(R.drawable.icon_athletic_mode).setState(4, "7210", "1110")
                .setItems(new PayloadBuilder.BitItem(4, "210", "110"), new PayloadBuilder.BitItem(5, "7", "1")));
        mFastRecovery.setPayload(PayloadUtils.newBuilder("FAST RECOVERY").setFlags(R.drawable.icon_fast_recovery).setState(4, "7210", "1111")
                .setItems(new PayloadBuilder.BitItem(4, "210", "111"), new PayloadBuilder.BitItem(5, "7", "1")));

        // The array order follows the state values from 0001 to 1111; the special sports view is
        // absent because it has no payload.
        PayloadUtils.register(getKey(), new Payloadable[]{mRenew, mKahuna, mTwist, mActive, mKahuna1, mTwist1,
                mRocking, mAntiStress, mDeepTissue, mSleepAid, mAllAirMode, mDynamicSports, mGolferMode, mAthleticMode, mFastRecovery});

        PayloadUtils.stopByKey(getKey());
        PayloadUtils.pendingKey = getKey();
    }

    /**
     * Must return the same string on every call, because registration, stopByKey, pendingKey and
     * the unregister in dismiss all match on it.
     */
    public String getKey() {
        return "AutoProgramDialog";
    }

    /**
     * Each handler below calls start on its own view, which relies on the payload given in
     * onContentReady.
     */
    @OnClick(R.id.auto_renew)
    public void onMRenewClicked() {
        mRenew.start();
    }

    @OnClick(R.id.auto_kahuna)
    public void onMKahunaClicked() {
        mKahuna.start();
    }

    @OnClick(R.id.auto_twist)
    public void onMTwistClicked() {
        mTwist.start();
    }

    @OnClick(R.id.auto_active)
    public void onMActiveClicked() {
        mActive.start();
    }

    @OnClick(R.id.auto_kahuna1)
    public void onMKahuna1Clicked() {
        mKahuna1.start();
    }

    @OnClick(R.id.auto_twist1)
    public void onMTwist1Clicked() {
        mTwist1.start();
    }

    @OnClick(R.id.auto_rocking)
    public void onMRockingClicked() {
        mRocking.start();
    }

    @OnClick(R.id.auto_anti_stress)
    public void onMAntiStressClicked() {
        mAntiStress.start();
    }

    @OnClick(R.id.auto_deep_tissue)
    public void onMDeepTissueClicked() {
        mDeepTissue.start();
    }

    @OnClick(R.id.auto_sleep_aid)
    public void onMSleepAidClicked() {
        mSleepAid.start();
    }

    @OnClick(R.id.auto_special_sports_massage)
    public void onMSpecialSportsMassageClicked() {
        // A new SpecialSportsDialog opens on each tap, and this dialog is not dismissed here.
        new SpecialSportsDialog(getContext()).show();
    }

    @OnClick(R.id.auto_all_air_mode)
    public void onMAllAirModeClicked() {
        mAllAirMode.start();
    }


    @Override
    public void dismiss() {
        PayloadUtils.unregister(getKey());
        PayloadUtils.pendingKey = null;
        super.dismiss();
    }
}
