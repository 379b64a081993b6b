/*
 * Ties the main screen's controls to the chair link. initViews gives each control its frame, shows
 * Auto first and hands the handler to BluetoothManager. From then on, bytes from the reader arrive
 * as message 2 and are cut into 32-byte frames, and each frame is stored and redrawn. Other link
 * messages and activity results go to the device dialog once one has been opened. The static
 * helpers swap fragments only when they are handed this activity.
 */
package org.welvelio.android.kahunachair.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.Arrays;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.activity.base.UIActivity;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.dialog.SelectDevicesDialog;
import org.welvelio.android.kahunachair.dialog.payload.HeatingDialog;
import org.welvelio.android.kahunachair.dialog.payload.TimeDialog;
import org.welvelio.android.kahunachair.fragment.AutoFragment;
import org.welvelio.android.kahunachair.fragment.ManualFragment;
import org.welvelio.android.kahunachair.fragment.SettingFragment;
import org.welvelio.android.kahunachair.fragment.base.TFragment;
import org.welvelio.android.kahunachair.payload.PayloadImageView;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.payload.TextPayload;
import org.welvelio.android.kahunachair.util.Protocol;

/**
 * Main screen: the left menu swaps Auto, Manual and Setting into action_bar_content_layout, the
 * chair buttons send their frames, and each status frame read from the chair redraws the screen.
 */
public class IndexActivity extends UIActivity {
    PayloadTextView mPower;
    RadioButton mAuto;
    RadioButton mManual;
    RadioButton mSetting;
    PayloadTextView mPause;
    RadioGroup mLeftMenu;
    View mLayout;
    PayloadImageView mBackUp;
    PayloadImageView mFootUp;
    PayloadImageView mFootOutward;
    PayloadTextView mHeightFt;
    PayloadTextView mZeroGravity;
    PayloadImageView mBackDown;
    PayloadImageView mFootDown;
    PayloadImageView mFootInward;
    PayloadImageView mUp1;
    PayloadImageView mDown1;
    PayloadTextView mTime;
    PayloadTextView mHeating;
    TextView mTimeCount;

    private SelectDevicesDialog selectDevicesDialog;
    private TextPayload timeLeft;
    /**
     * Bytes read but not yet taken as a frame.
     */
    private byte[] received = new byte[0];

    /**
     * Bound to the main looper, so onBytesRead and received are only touched on the UI thread,
     * even though the bytes come from the reader thread. Messages other than 2 are dropped until
     * openBluetooth has made a dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                onBytesRead((byte[]) msg.obj);
            } else if (selectDevicesDialog != null) {
                selectDevicesDialog.handleMessage(msg);
            }
        }
    };

    /**
     * Only the extras of intent are copied onto the new one.
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent(context, IndexActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
    }

    /**
     * Casts context to Activity, so a non-activity context throws ClassCastException; like
     * switchFragment, it does nothing unless that activity is an IndexActivity.
     */
    public static void start(Context context, TFragment fragment) {
        showFragment((Activity) context, fragment);
    }

    public static void switchFragment(Activity activity, TFragment fragment) {
        showFragment(activity, fragment);
    }

    public static void showFragment(Activity activity, TFragment fragment) {
        if (activity instanceof IndexActivity) {
            ((IndexActivity) activity).replaceFragment(fragment);
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_index);
        // Binding has to follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        // Bits 0-7 of byte 8 and bits 0-1 of byte 9, in this order; up1 and down1 send what the
        // manual screen's up and down send.
        mPower.setPayload(PayloadUtils.newBuilder().setCommand(8, "0", "1"));
        mPause.setPayload(PayloadUtils.newBuilder().setCommand(8, "1", "1"));
        mBackUp.setPayload(PayloadUtils.newBuilder().setCommand(8, "2", "1"));
        mBackDown.setPayload(PayloadUtils.newBuilder().setCommand(8, "3", "1"));
        mFootUp.setPayload(PayloadUtils.newBuilder().setCommand(8, "4", "1"));
        mFootDown.setPayload(PayloadUtils.newBuilder().setCommand(8, "5", "1"));
        mFootOutward.setPayload(PayloadUtils.newBuilder().setCommand(8, "6", "1"));
        mFootInward.setPayload(PayloadUtils.newBuilder().setCommand(8, "7", "1"));
        mHeightFt.setPayload(PayloadUtils.newBuilder().setCommand(9, "0", "1"));
        mZeroGravity.setPayload(PayloadUtils.newBuilder().setCommand(9, "1", "1"));
        mUp1.setPayload(PayloadUtils.newBuilder().setCommand(9, "6", "1"));
        mDown1.setPayload(PayloadUtils.newBuilder().setCommand(9, "7", "1"));
        // Only up1 and down1 get long-press handling.
        PayloadUtils.attachLongPress(200L, mUp1, mDown1);
        timeLeft = new TextPayload(mTimeCount);

        // The listener is set before Auto is checked below, so that check fires it and Auto is the
        // first fragment shown. Every tap builds a new fragment.
        mLeftMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.index_auto) {
                    replaceFragment(new AutoFragment());
                } else if (checkedId == R.id.index_manual) {
                    replaceFragment(new ManualFragment());
                } else if (checkedId == R.id.index_setting) {
                    replaceFragment(SettingFragment.newInstance());
                }
            }
        });
        mAuto.setChecked(true);
        // From here, link messages come to this activity's handler.
        BluetoothManager.init(handler);
    }

    public void openBluetooth() {
        // A new dialog is made each time, and the handler and onActivityResult forward only to the
        // latest one.
        selectDevicesDialog = new SelectDevicesDialog(this);
        selectDevicesDialog.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results, such as the answer to a request to turn Bluetooth on, to the open
        // dialog.
        if (selectDevicesDialog != null) {
            selectDevicesDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Takes each 32-byte frame that passes Protocol.verifyFrame; on a bad one, skips to the next
     * header after its start.
     */
    private void onBytesRead(byte[] chunk) {
        // Joins the leftover bytes and the new chunk. For example, 20 kept plus 20 read gives 40:
        // a good frame is taken and 8 bytes are kept, so a frame split across reads is still
        // found.
        byte[] buffer = Arrays.copyOf(received, received.length + chunk.length);
        System.arraycopy(chunk, 0, buffer, received.length, chunk.length);
        while (buffer.length >= 32) {
            if (Protocol.verifyFrame(buffer) == 0) {
                // storeBytes comes first, so the calls after it act on this frame's state;
                // ChairLinkTest checks that the time-left text follows each good frame.
                PayloadUtils.storeBytes(buffer);
                PayloadUtils.stopCurrent();
                sendPendingPayload();
                timeLeft.stop();
                // Drops the 32 bytes just used; the loop goes on while a whole frame could still
                // be there.
                buffer = Arrays.copyOfRange(buffer, 32, buffer.length);
            } else {
                buffer = Arrays.copyOf(buffer, Protocol.stripHeader(buffer));
            }
        }
        // Fewer than 32 bytes stay here, to be joined with the next chunk.
        received = buffer;
    }

    /**
     * Each click handler calls start on one control; ChairLinkTest checks that the frame sent is
     * the one set for that control in initViews.
     */
    public void onMPowerClicked() {
        mPower.start();
    }

    public void onMPauseClicked() {
        mPause.start();
    }

    public void onMBackUpClicked() {
        mBackUp.start();
    }

    public void onMBackDownClicked() {
        mBackDown.start();
    }

    public void onMFootUpClicked() {
        mFootUp.start();
    }

    public void onMFootDownClicked() {
        mFootDown.start();
    }

    public void onMFootOutwardClicked() {
        mFootOutward.start();
    }

    public void onMFootInwardClicked() {
        mFootInward.start();
    }

    public void onMHeightFtClicked() {
        mHeightFt.start();
    }

    public void onMZeroGravityClicked() {
        mZeroGravity.start();
    }

    public void onMUp1Clicked() {
        mUp1.start();
    }

    public void onMDown1Clicked() {
        mDown1.start();
    }

    /**
     * A fresh dialog opens per click; ChairLinkTest shows its 15 MIN choice sending byte 7 bit 7.
     */
    public void onMTimeClicked() {
        new TimeDialog(this).show();
    }

    public void onMHeatingClicked() {
        new HeatingDialog(this).show();
    }
}
