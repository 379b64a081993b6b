/*
 * Binds the automatic-program screen's sixteen views, gives fifteen of them a PayloadBuilder in
 * initViews, and registers those fifteen under the key from getPayloadKey. Each builder carries a
 * four-bit code as its state and splits that code into two bit items, as the comment on initViews
 * sets out. Clicking one of the eleven text or frame views that have a handler calls start() on
 * that view, which holds its payload. The special sports massage frame has no payload and opens
 * SpecialSportsDialog instead. The four image views get a label and a drawable through setFlags,
 * but no click handler in this class.
 */
package org.welvelio.android.kahunachair.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.dialog.payload.SpecialSportsDialog;
import org.welvelio.android.kahunachair.fragment.base.PayloadFragment;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadFrameLayout;
import org.welvelio.android.kahunachair.payload.PayloadImageView;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.payload.Payloadable;

public class AutoFragment extends PayloadFragment {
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
     * The only bound view that is given no payload and is left out of registration. Its click
     * opens a dialog rather than calling start().
     */
    @BindView(R.id.auto_special_sports_massage)
    PayloadFrameLayout mSpecialSportsMassage;
    @BindView(R.id.auto_all_air_mode)
    PayloadTextView mAllAirMode;
    /**
     * The four image views below receive labelled payloads with drawable flags in initViews and
     * are registered, but no click handler in this class refers to them.
     */
    @BindView(R.id.auto_dynamic_sports)
    PayloadImageView mDynamicSports;
    @BindView(R.id.auto_golfer_mode)
    PayloadImageView mGolferMode;
    @BindView(R.id.auto_athletic_mode)
    PayloadImageView mAthleticMode;
    @BindView(R.id.auto_fast_recovery)
    PayloadImageView mFastRecovery;

    /**
     * This string is also the key passed to PayloadUtils.register in initViews, so every view
     * listed there is registered under it.
     */
    @Override
    public String getPayloadKey() {
        return "AUTOMATIC";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto;
    }

    /**
     * Codes run from 0001 to 1111 in the order below, and 0000 is never assigned. The state value
     * gives the full code with its highest bit first. The two BitItems split that code: the low
     * three bits go to offset 4, bits "210", and the top bit goes to offset 5, bit "7". For
     * example, mSleepAid has state value 1010, which writes "010" at offset 4 and "1" at offset 5.
     * A new entry must keep its state value and items in agreement and must use a code no other
     * entry here uses.
     */
    @Override
    protected void initViews(View view) {
        // The first eleven entries build with newBuilder() and no label, and they differ only in
        // their code. Changing an entry means changing the state value and both items together so
        // they describe the same four bits.
        mRenew.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0001")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "001"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mKahuna.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0010")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "010"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mTwist.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0011")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "011"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mActive.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0100")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "100"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mKahuna1.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0101")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "101"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mTwist1.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0110")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "110"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mRocking.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "0111")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "111"),
                        new PayloadBuilder.BitItem(5, "7", "0")
                ));
        mAntiStress.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "1000")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "000"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mDeepTissue.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "1001")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "001"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mSleepAid.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "1010")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "010"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mAllAirMode.setPayload(PayloadUtils.newBuilder()
                .setState(4, "7210", "1011")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "011"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        // The last four entries also pass a label to newBuilder and a drawable resource to
        // setFlags. They hold codes 1100 to 1111, so their top bit is 1 and their low bits, 100 to
        // 111, go to offset 4.
        mDynamicSports.setPayload(PayloadUtils.newBuilder("DYNAMIC SPORTS").setFlags(R.drawable.icon_dynamic_sports)
                .setState(4, "7210", "1100")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "100"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mGolferMode.setPayload(PayloadUtils.newBuilder("GOLFER MODE").setFlags(R.drawable.icon_golfer_mode)
                .setState(4, "7210", "1101")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "101"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mAthleticMode.setPayload(PayloadUtils.newBuilder("ATHLETIC MODE").setFlags(R.drawable.icon_athletic_mode)
                .setState(4, "7210", "1110")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "110"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        mFastRecovery.setPayload(PayloadUtils.newBuilder("FAST RECOVERY").setFlags(R.drawable.icon_fast_recovery)
                .setState(4, "7210", "1111")
                .setItems(
                        new PayloadBuilder.BitItem(4, "210", "111"),
                        new PayloadBuilder.BitItem(5, "7", "1")
                ));
        // Registers fifteen views, which are all the views that received a payload above;
        // mSpecialSportsMassage is not among them. A view that gets a setPayload call but is left
        // out of this array is not registered under the key.
        PayloadUtils.register(getPayloadKey(), new Payloadable[]{mRenew, mKahuna, mTwist, mActive, mKahuna1, mTwist1,
                mRocking, mAntiStress, mDeepTissue, mSleepAid, mAllAirMode,
                mDynamicSports, mGolferMode, mAthleticMode, mFastRecovery});
    }

    @Override
    protected void initData(View view) {

    }

    /**
     * Each handler except onMSpecialSportsMassageClicked calls start() on its own bound view,
     * which uses the payload initViews gave that view. Adding an entry therefore needs both a
     * setPayload call in initViews and a handler here.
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
        // Creates a new SpecialSportsDialog on every click, using the host activity as its
        // context, and starts no payload of its own.
        new SpecialSportsDialog(getHostActivity()).show();
    }

    @OnClick(R.id.auto_all_air_mode)
    public void onMAllAirModeClicked() {
        mAllAirMode.start();
    }
}
