/*
 * Manual-control screen: six technique views and the up and down views carry payload builders, and
 * the remaining buttons open option dialogs. initViews gives each technique view a builder whose
 * state and command both write one pattern into byte 4. It registers those six under the "MANUAL"
 * key and hands up and down to attachLongPress. Taps on payload views call their start method; the
 * other taps only show dialogs built on the host activity.
 */
package org.welvelio.android.kahunachair.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.dialog.payload.AirBagIntensityDialog;
import org.welvelio.android.kahunachair.dialog.payload.AirBagPartialDialog;
import org.welvelio.android.kahunachair.dialog.payload.BodyPartDialog;
import org.welvelio.android.kahunachair.dialog.payload.FootRollerDialog;
import org.welvelio.android.kahunachair.dialog.payload.SpeedDialog;
import org.welvelio.android.kahunachair.dialog.payload.WideWidthDialog;
import org.welvelio.android.kahunachair.fragment.base.PayloadFragment;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.Payloadable;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

public class ManualFragment extends PayloadFragment {
    @BindView(R.id.manual_kneading)
    PayloadTextView mKneading;
    @BindView(R.id.manual_combination)
    PayloadTextView mCombination;
    @BindView(R.id.manual_shiatsu)
    PayloadTextView mShiatsu;
    @BindView(R.id.manual_tapping)
    PayloadTextView mTapping;
    @BindView(R.id.manual_knocking)
    PayloadTextView mKnocking;
    @BindView(R.id.manual_rolling)
    PayloadTextView mRolling;
    @BindView(R.id.manual_up)
    PayloadTextView mUp;
    @BindView(R.id.manual_down)
    PayloadTextView mDown;
    @BindView(R.id.manual_body_part)
    PayloadTextView mBodyPart;
    @BindView(R.id.manual_wide_width)
    PayloadTextView mWideWidth;
    @BindView(R.id.manual_speed)
    PayloadTextView mSpeed;
    @BindView(R.id.manual_air_bag_partial)
    PayloadTextView mAirBagPartial;
    @BindView(R.id.manual_air_bag_intensity)
    PayloadTextView mAirBagIntensity;
    @BindView(R.id.manual_foot_roller)
    PayloadTextView mFootRoller;
    @BindView(R.id.manual_calf_roller)
    PayloadTextView mCalfRoller;

    @Override
    public String getPayloadKey() {
        return "MANUAL";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manual;
    }

    @Override
    protected void initViews(View rootView) {
        // All six techniques target byte 4 with digit string "543" and differ only in their
        // three-bit pattern, which is set identically as state and as command. Each pattern is
        // used by exactly one view.
        mKneading.setPayload(PayloadUtils.newBuilder().setState(4, "543", "001").setCommand(4, "543", "001"));
        mCombination.setPayload(PayloadUtils.newBuilder().setState(4, "543", "101").setCommand(4, "543", "101"));
        mShiatsu.setPayload(PayloadUtils.newBuilder().setState(4, "543", "100").setCommand(4, "543", "100"));
        mTapping.setPayload(PayloadUtils.newBuilder().setState(4, "543", "110").setCommand(4, "543", "110"));
        mKnocking.setPayload(PayloadUtils.newBuilder().setState(4, "543", "011").setCommand(4, "543", "011"));
        mRolling.setPayload(PayloadUtils.newBuilder().setState(4, "543", "010").setCommand(4, "543", "010"));

        // Up and down set only a command, on byte 9 with digits "6" and "7", and set no state.
        mUp.setPayload(PayloadUtils.newBuilder().setCommand(9, "6", "1"));
        mDown.setPayload(PayloadUtils.newBuilder().setCommand(9, "7", "1"));
        // Registration uses getPayloadKey(), "MANUAL", as the group key, and only the views in
        // this array are included, so up and down stay outside the group.
        PayloadUtils.register(getPayloadKey(), new Payloadable[]{mKneading, mCombination, mShiatsu, mTapping, mKnocking, mRolling});
        // Up and down get the 200L long-press setting, and their taps still reach onMUpClicked and
        // onMDownClicked through the click bindings.
        PayloadUtils.attachLongPress(200L, new View[]{mUp, mDown});

    }


    @Override
    protected void initData(View rootView) {

    }

    /**
     * Each technique tap calls start on its view, which carries the builder set in initViews, so
     * initViews must have run before these clicks arrive.
     */
    @OnClick(R.id.manual_kneading)
    public void onMKneadingClicked() {
        mKneading.start();
    }

    @OnClick(R.id.manual_combination)
    public void onMCombinationClicked() {
        mCombination.start();
    }

    @OnClick(R.id.manual_shiatsu)
    public void onMShiatsuClicked() {
        mShiatsu.start();
    }

    @OnClick(R.id.manual_tapping)
    public void onMTappingClicked() {
        mTapping.start();
    }

    @OnClick(R.id.manual_knocking)
    public void onMKnockingClicked() {
        mKnocking.start();
    }

    @OnClick(R.id.manual_rolling)
    public void onMRollingClicked() {
        mRolling.start();
    }


    @OnClick(R.id.manual_up)
    public void onMUpClicked() {
        mUp.start();
    }

    @OnClick(R.id.manual_down)
    public void onMDownClicked() {
        mDown.start();
    }

    /**
     * Each of these handlers builds a fresh dialog on the host activity per tap, and none of them
     * touches a payload view here.
     */
    @OnClick(R.id.manual_body_part)
    public void onMBodyPartClicked() {
        new BodyPartDialog(getHostActivity()).show();
    }

    @OnClick(R.id.manual_wide_width)
    public void onMWideWidthClicked() {
        new WideWidthDialog(getHostActivity()).show();
    }

    @OnClick(R.id.manual_speed)
    public void onMSpeedClicked() {
        new SpeedDialog(getHostActivity()).show();
    }

    @OnClick(R.id.manual_air_bag_partial)
    public void onMAirBagPartialClicked() {
        new AirBagPartialDialog(getHostActivity()).show();
    }

    @OnClick(R.id.manual_air_bag_intensity)
    public void onMAirBagIntensityClicked() {
        new AirBagIntensityDialog(getHostActivity()).show();
    }

    @OnClick(R.id.manual_foot_roller)
    public void onMFootRollerClicked() {
        new FootRollerDialog(getHostActivity()).show();
    }
    @OnClick(R.id.manual_calf_roller)
    public void onMCalfRollerClicked() {

    }
}
