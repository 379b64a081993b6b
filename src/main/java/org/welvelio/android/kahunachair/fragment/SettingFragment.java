/*
 * Drives a settings screen that lists stored users and sends the tapped user's saved manual or
 * automatic program to the device over Bluetooth. It also shows the device's reported state of
 * byte 28 on the speaker and music-sync buttons and on the user rows. Outgoing frames are built as
 * lists of PayloadBuilder.BitItem entries (byte index, bit positions, bit values), packed by
 * PayloadUtils.buildBytes and passed to BluetoothManager.sendBytes. Three static fields carry the
 * running session across fragment instances: the last user sent, the user sent before that, and
 * whether the device reports a session. Row clicks update the two ids, and the status reader
 * registered in initViews sets the session flag and dismisses the dialog.
 */
package org.welvelio.android.kahunachair.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.device.UserNavigator;
import org.welvelio.android.kahunachair.dialog.EditUserNameDialog;
import org.welvelio.android.kahunachair.fragment.base.PayloadFragment;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.payload.Payloadable;
import org.welvelio.android.kahunachair.setting.BodyPart;
import org.welvelio.android.kahunachair.setting.ControlMode;
import org.welvelio.android.kahunachair.setting.Duration;
import org.welvelio.android.kahunachair.setting.HeatLevel;
import org.welvelio.android.kahunachair.setting.Intensity;
import org.welvelio.android.kahunachair.setting.Interval;
import org.welvelio.android.kahunachair.setting.Level;
import org.welvelio.android.kahunachair.setting.Program;
import org.welvelio.android.kahunachair.setting.Scope;
import org.welvelio.android.kahunachair.setting.Strength;
import org.welvelio.android.kahunachair.setting.Technique;
import org.welvelio.android.kahunachair.setting.Width;
import org.welvelio.android.kahunachair.util.ByteEncoder;
import org.welvelio.android.kahunachair.util.Logger;
import org.welvelio.android.kahunachair.util.ObjectUtils;

/**
 * Besides the views bound by ButterKnife, the instance keeps the loaded users and one inflated row
 * per user, and the two arrays share an index. The session state is static, so it outlives any
 * single fragment instance.
 */
public class SettingFragment extends PayloadFragment {
    /**
     * Returned by getPayloadKey and used as the key under which initViews registers the status
     * reader with PayloadUtils.
     */
    private static final String KEY = "Setting";
    @BindView(R.id.setting_bluetooth)
    PayloadTextView mBluetooth;
    @BindView(R.id.setting_speaker_on_off)
    PayloadTextView mSpeakerOnOff;
    @BindView(R.id.setting_music_sync)
    PayloadTextView mMusicSync;
    @BindView(R.id.setting_update)
    PayloadTextView mUpdate;
    @BindView(R.id.setting_customize)
    TextView mCustomizeUser;
    @BindView(R.id.setting_user_layout)
    LinearLayout mUserLayout;
    /**
     * Id of the user whose program was sent most recently. It is set at the end of both send
     * methods and cleared only by resetSelection.
     */
    private static Long selectedUserId;
    /**
     * Id that selectedUserId held just before the latest send. Comparing the two tells the send
     * path and the status reader whether the user changed.
     */
    private static Long previousUserId;
    /**
     * True while the last status read showed the talking-session bit or the speaker bit set in
     * byte 28. It is written only in the registered stop callback and read by both send methods
     * and by the row-selection logic.
     */
    private static boolean sessionActive;
    private View[] userViews;
    /**
     * Filled by initViews from DatabaseManager and also handed to UserNavigator, so it must be
     * loaded before any click handler runs.
     */
    List<CustomizeUserEntity> users;

    /**
     * The arguments Bundle is empty. All state comes from the database and from the static fields.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPayloadKey() {
        return KEY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    /**
     * The view parameter is not used, which lets the rename dialog call this method again with
     * null to rebuild the rows after a name change.
     */
    @Override
    protected void initViews(View view) {
        // Clearing the container first keeps a rebuild from appending a second set of rows.
        mUserLayout.removeAllViews();
        users = DatabaseManager.loadUsers();
        // userViews is sized from this load, so the status reader's loop covers exactly the rows
        // built here.
        userViews = new View[users.size()];
        for (int i = 0; i < users.size(); i++) {
            View layout = LayoutInflater.from(getHostActivity()).inflate(R.layout.item_setting_user, mUserLayout, false);
            ImageView userImage = layout.findViewById(R.id.user_img);
            TextView userName = layout.findViewById(R.id.user_name);
            TextView userPosition = layout.findViewById(R.id.user_position);
            final CustomizeUserEntity user = users.get(i);
            final boolean enabled = user.getEnabled();
            // The image level is 1 for an enabled user and 0 for a disabled one, and a disabled
            // user's name is cleared. The position label always shows the stored id.
            userImage.setImageLevel(enabled ? 1 : 0);
            userName.setText(enabled ? user.getName() : null);
            userPosition.setText("USER " + user.getId());
            // The row is drawn selected from the static session state, so a rebuilt or recreated
            // fragment still marks the user whose program is running.
            layout.setSelected(sessionActive && selectedUserId != null && selectedUserId.equals(user.getId()));
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing while Bluetooth is disconnected. An enabled user sends the
                    // program chosen by the stored model value, and a disabled user opens the
                    // editor for that user's id instead.
                    if (BluetoothManager.isConnected()) {
                        if (enabled) {
                            if (user.getModel() == ControlMode.MANUAL.value) {
                                sendManualProgram(user);
                            } else {
                                sendAutoProgram(user);
                            }
                        } else {
                            UserNavigator.openUser(getHostActivity(), users, user.getId());
                        }
                    }
                }
            });

            userViews[i] = layout;
            mUserLayout.addView(layout);
        }
        // The registered entry has empty start and getPayload methods. All of its work is in stop,
        // which reads the status byte and updates the session state and the views.
        PayloadUtils.register(getPayloadKey(), new Payloadable[]{new Payloadable() {
            @Override
            public void start() {
            }

            @Override
            public byte[] getPayload(int index) {
                return new byte[0];
            }

            @Override
            public void stop() {
                int i = 0;
                // Takes a copy of the shared status bytes, so all three flags below are read from
                // one snapshot.
                byte[] payload = new byte[PayloadUtils.payloadBytes.length];
                System.arraycopy(PayloadUtils.payloadBytes, 0, payload, 0, payload.length);
                // Each flag tests byte 28 with the same bit positions and patterns that initData
                // gives the buttons. Bit 0 is the speaker, bits 2 to 7 must all match for music
                // sync, and bit 1 marks a talking session.
                boolean speakerOnOff = (payload[28] & PayloadUtils.sumPowersOfTwoOfDigits("0")) == PayloadUtils.sumPowersOfTwo("0", "1");
                boolean musicSync = (payload[28] & PayloadUtils.sumPowersOfTwoOfDigits("234567")) == PayloadUtils.sumPowersOfTwo("234567", "111111");
                boolean talkingSession = (payload[28] & PayloadUtils.sumPowersOfTwoOfDigits("1")) == PayloadUtils.sumPowersOfTwo("1", "1");
                // The dialog is dismissed when a session starts, or when it is still running but
                // the user changed since the previous send. Speaker-on counts as a session too,
                // but it dismisses only when music sync is also set. When neither bit is set, an
                // ending session dismisses the dialog and the flag is cleared.
                if (talkingSession) {
                    if (!sessionActive) {
                        dismissDialog();
                    } else {
                        if (!ObjectUtils.equal(previousUserId, selectedUserId)) {
                            dismissDialog();
                        }
                    }
                    sessionActive = true;
                } else if (speakerOnOff) {
                    if (musicSync) {
                        if (!sessionActive) {
                            dismissDialog();
                        } else if (!ObjectUtils.equal(previousUserId, selectedUserId)) {
                            dismissDialog();
                        }
                    }
                    sessionActive = true;
                } else {
                    if (sessionActive) {
                        dismissDialog();
                    }
                    sessionActive = false;
                }
                mSpeakerOnOff.setSelected(speakerOnOff);
                mMusicSync.setSelected(musicSync);
                // Mark the view of the user whose program is running
                for (; i < userViews.length; i++) {
                    // Rows are matched to users by position: the row at index i is treated as user
                    // id i + 1. For example, with selectedUserId 3, only userViews[2] is selected,
                    // and only while a session is active.
                    userViews[i].setSelected(sessionActive && selectedUserId != null && selectedUserId == i + 1);
                }
            }
        }});
    }

    @Override
    protected void initData(View view) {
        // Set here, not in initViews, which the rename dialog runs again: a second bean would be
        // added to each button. Lit by the status reader above.
        mSpeakerOnOff.setPayload(PayloadUtils.newBuilder().setState(28, "0", "1").setCommand(28, "0", "1"));
        mMusicSync.setPayload(PayloadUtils.newBuilder().setState(28, "234567", "111111").setCommand(28, "234567", "111111"));
    }

    @OnClick(R.id.setting_music_sync)
    public void onMMusicSyncClicked() {
        // Starting the button's payload sends the command configured in initData for bits 2 to 7
        // of byte 28.
        mMusicSync.start();
    }

    @OnClick(R.id.setting_speaker_on_off)
    public void onMSpeakerOnOffClicked() {
        // Starting the button's payload sends the command configured in initData for bit 0 of byte
        // 28.
        mSpeakerOnOff.start();
    }

    @OnClick(R.id.setting_bluetooth)
    public void onMBluetoothClicked() {
        // The host must be an IndexActivity. Any other host, or a detached fragment, makes the
        // click do nothing.
        if (getActivity() != null && getActivity() instanceof IndexActivity) {
            ((IndexActivity) getActivity()).openBluetooth();
        }
    }

    @OnClick(R.id.setting_edit_username)
    public void onEditUserName() {
        final EditUserNameDialog editUserNameDialog = new EditUserNameDialog(getHostActivity());
        editUserNameDialog.setListener(new EditUserNameDialog.OnUserEditedListener() {
            @Override
            public void onUserEdited() {
                // Rebuilding reloads the users from the database, so the renamed user's label is
                // refreshed and the session selection is reapplied.
                initViews(null);
            }
        });
        editUserNameDialog.show();
    }

    @OnClick(R.id.setting_update)
    public void onMUpdateClicked() {
        // Opens the fixed update page through ACTION_VIEW. If no app can handle the intent,
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent();
        Uri uri = Uri.parse("https://www.massagechair.example/app-update/");
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        startActivity(intent);
    }

    @OnClick(R.id.setting_customize)
    public void onMCustomizeUserClicked() {
        // Passes no user id, unlike a tap on a disabled row, which passes that user's id. It does
        // nothing while disconnected.
        if (BluetoothManager.isConnected()) {
            UserNavigator.openUser(getActivity(), users, null);
        }
    }

    /**
     * Clears both ids but leaves sessionActive alone. The next send then finds no previous user
     * and takes the full send path.
     */
    public static void resetSelection() {
        selectedUserId = null;
        previousUserId = null;
    }

    /**
     * Packs the user's first four manual programs into four 6-byte slots starting at byte 4.
     * Offsets are 4, 10, 16 and 22, so the last slot ends at byte 27, just before the control byte
     * 28. The user must hold at least four manual programs, or get(i) fails.
     */
    private void sendManualProgram(final CustomizeUserEntity user) {
        // Records the outgoing user before selectedUserId is overwritten. The repeat check below
        // depends on this order.
        previousUserId = selectedUserId;
        List<PayloadBuilder.BitItem> bitItems = new ArrayList<>();
        int _byte = 4;
        for (int i = 0; i < 4; i++) {
            ManualProgramEntity program = user.getManualPrograms().get(i);
            int type = program.getType();
            // The technique goes in bits 3 to 0 of slot byte 2, as codes 0001 to 0110. Any unknown
            // type falls back to the kneading code 0001.
            if (type == Technique.KNEADING.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0001"));
            } else if (type == Technique.ROLLING.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0010"));
            } else if (type == Technique.KNOCKING.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0011"));
            } else if (type == Technique.SHIATSU.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0100"));
            } else if (type == Technique.COMBINATION.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0101"));
            } else if (type == Technique.TAPPING.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0110"));
            } else if (type == Technique.NULLSAVE.value) {
                // A program saved without a technique is logged and skipped, so it contributes no
                // bit items.
                Logger.debug("ManualDebug", "此条item模式未保存，跳过。");
                continue;
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "3210", "0001"));
            }

            // Slot bytes 0 and 1 take the movement and back positions as full 8-bit values,
            // converted to bit strings by ByteEncoder.
            bitItems.add(new PayloadBuilder.BitItem(_byte + 0, "76543210", ByteEncoder.toBitString(program.getMovementPosition())));
            bitItems.add(new PayloadBuilder.BitItem(_byte + 1, "76543210", ByteEncoder.toBitString(program.getBackPosition())));
            int level = program.getSpeed();
            // The speed goes in bits 7 to 4 of the same byte as the technique. V0 and V1 both
            // encode as 0001, V2 to V6 as 0010 to 0110, and any other value as 0001.
            if (level == Intensity.V0.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0001"));
            } else if (level == Intensity.V1.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0001"));
            } else if (level == Intensity.V2.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0010"));
            } else if (level == Intensity.V3.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0011"));
            } else if (level == Intensity.V4.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0100"));
            } else if (level == Intensity.V5.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0101"));
            }else if (level == Intensity.V6.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0110"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 2, "7654", "0001"));
            }
            int part = program.getAirBagPart();
            // Each air-bag flag in the stored bit mask sets or clears its own bit of slot byte 3.
            // Head is bit 0, waist 1, arm 2, buttocks 3, leg 4 and full body 5. A flag set in the
            // mask yields 1, so a mask holding head and leg sets bits 0 and 4 and clears the rest.
            if ((part & BodyPart.HEAD.value) == BodyPart.HEAD.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "0", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "0", "0"));
            }
            if ((part & BodyPart.WAIST.value) == BodyPart.WAIST.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "1", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "1", "0"));
            }
            if ((part & BodyPart.ARM.value) == BodyPart.ARM.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "2", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "2", "0"));
            }
            if ((part & BodyPart.BUTTOCKS.value) == BodyPart.BUTTOCKS.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "3", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "3", "0"));
            }
            if ((part & BodyPart.LEG.value) == BodyPart.LEG.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "4", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "4", "0"));
            }
            if ((part & BodyPart.FULL_BODY.value) == BodyPart.FULL_BODY.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "5", "1"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 3, "5", "0"));
            }
            int pressure = program.getAirBagIntensity();
            // Air-bag pressure takes bits 2 to 0 of slot byte 4. V1 to V5 map to 001 to 101, and
            // an unknown level also encodes as 101.
            if (pressure == Level.V1.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "001"));
            } else if (pressure == Level.V2.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "010"));
            } else if (pressure == Level.V3.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "011"));
            } else if (pressure == Level.V4.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "100"));
            } else if (pressure == Level.V5.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "101"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "210", "101"));
            }
            int width = program.getWidth();
            // Width shares slot byte 4, in bits 4 and 3: wide is 01, general 10 and narrow 11. An
            // unknown width falls back to 01.
            if (width == Width.WIDE.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "43", "01"));
            } else if (width == Width.GENERAL.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "43", "10"));
            } else if (width == Width.NARROW.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "43", "11"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "43", "01"));
            }

            int range = program.getBodyPart();
            // Scope takes bits 7 to 5 of slot byte 4: full body is 001, partial 010 and focus 011.
            // An unknown value falls back to 001.
            if (range == Scope.FULL_BODY.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "765", "001"));
            } else if (range == Scope.PARTIAL.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "765", "010"));
            } else if (range == Scope.FOCUS.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "765", "011"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 4, "765", "001"));
            }
            long duration = program.getTime();
            // The time goes in bits 3 to 0 of slot byte 5 as the binary minute count. For example,
            // MIN_10 is 1010 and MIN_15 is 1111, and an unmatched time encodes as 0001.
            if (duration == Interval.MIN_1.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0001"));
            } else if (duration == Interval.MIN_2.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0010"));
            } else if (duration == Interval.MIN_3.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0011"));
            } else if (duration == Interval.MIN_4.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0100"));
            } else if (duration == Interval.MIN_5.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0101"));
            } else if (duration == Interval.MIN_6.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0110"));
            } else if (duration == Interval.MIN_7.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0111"));
            } else if (duration == Interval.MIN_8.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1000"));
            } else if (duration == Interval.MIN_9.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1001"));
            } else if (duration == Interval.MIN_10.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1010"));
            } else if (duration == Interval.MIN_11.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1011"));
            } else if (duration == Interval.MIN_12.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1100"));
            } else if (duration == Interval.MIN_13.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1101"));
            } else if (duration == Interval.MIN_14.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1110"));
            } else if (duration == Interval.MIN_15.value) {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "1111"));
            } else {
                bitItems.add(new PayloadBuilder.BitItem(_byte + 5, "3210", "0001"));
            }
            // Moves to the next 6-byte slot. After four passes _byte would be 28.
            _byte += 6;
        }
        selectedUserId = user.getId();
        // When a session is active and the same user is tapped again, the program items are
        // dropped and only bits 1 and 0 of byte 28 are sent, as 10, in a single frame.
        if (sessionActive && previousUserId != null && previousUserId.equals(user.getId())) {
            bitItems.clear();
            bitItems.add(new PayloadBuilder.BitItem(28, "10", "10"));
            hideLoading();
            BluetoothManager.sendBytes(PayloadUtils.buildBytes(bitItems));
        } else {
            // Any other tap sends a short frame first, with bits 5 to 3 of byte 4 set to 010. The
            // program frame follows later.
            List<PayloadBuilder.BitItem> powerOffItems = new ArrayList<>();
            powerOffItems.add(new PayloadBuilder.BitItem(4, "543", "010"));
            BluetoothManager.sendBytes(PayloadUtils.buildBytes(powerOffItems));
            // Appended to the program items: bit 4 of byte 28 is set and bits 1 and 0 are set to
            // 01, the opposite pattern of the repeat-tap case above.
            bitItems.add(new PayloadBuilder.BitItem(28, "4", "1"));
            bitItems.add(new PayloadBuilder.BitItem(28, "10", "01"));

            // Send the program one second after the first command
            new AsyncTask<List<PayloadBuilder.BitItem>, Void, List<PayloadBuilder.BitItem>>() {

                @Override
                protected List<PayloadBuilder.BitItem> doInBackground(List<PayloadBuilder.BitItem>... params) {
                    try {
                        // The sleep runs on the AsyncTask worker thread, so the UI thread is not
                        // blocked. If the sleep is interrupted, the program frame is simply sent
                        // early.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                    return params[0];
                }

                @Override
                protected void onPostExecute(List<PayloadBuilder.BitItem> bitItems) {
                    super.onPostExecute(bitItems);
                    BluetoothManager.sendBytes(PayloadUtils.buildBytes(bitItems));
                }

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    hideLoading();
                }
            }.execute(bitItems);
        }
    }

    /**
     * Builds one frame for an automatic program from the user's stored settings and sends it
     * without any preliminary frame or delay. Each setting whose stored value matches no branch
     * adds no item, so those bits stay as PayloadUtils.buildBytes leaves them.
     */
    private void sendAutoProgram(final CustomizeUserEntity user) {
        previousUserId = selectedUserId;
        List<PayloadBuilder.BitItem> bitItems = new ArrayList<>();
        int program = user.getAutoType();
        // The program is picked by bits 2 to 0 of byte 4 together with bit 7 of byte 5. The first
        // seven programs use bit 7 = 0 with codes 001 to 111, and the rest use bit 7 = 1 with
        // codes 000 to 111. For example, DEEP_TISSUE is bit 7 = 1 with 001.
        if (program == Program.RENEW.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "001"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.KAHUNA.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "010"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.TWIST_YOGA_STRETCHING.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "011"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.ACTIVE_YOGA_STRETCHING.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "100"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.KAHUNA_SV_CHIRO.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "101"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.TWIST_SV_CHIRO.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "110"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.ROCKING.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "111"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "0"));
        } else if (program == Program.ANTI_STRESS.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "000"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.DEEP_TISSUE.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "001"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.SLEEP_AID.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "010"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.ALL_AIR_MODE.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "011"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.SPECIAL_SPORTS_MASSAGE_DYNAMIC_SPORTS.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "100"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.SPECIAL_SPORTS_MASSAGE_GOLFER_MODE.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "101"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.SPECIAL_SPORTS_MASSAGE_ATHLETIC_MODE.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "110"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        } else if (program == Program.SPECIAL_SPORTS_MASSAGE_FAST_RECOVERY.value) {
            bitItems.add(new PayloadBuilder.BitItem(4, "210", "111"));
            bitItems.add(new PayloadBuilder.BitItem(5, "7", "1"));
        }
        int duration = user.getTime();
        // Duration takes bits 7 to 5 of byte 7. The codes are not in minute order: MIN_15 is 100,
        // while MIN_20 is 010.
        if (duration == Duration.MIN_10.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "001"));
        } else if (duration == Duration.MIN_15.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "100"));
        } else if (duration == Duration.MIN_20.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "010"));
        } else if (duration == Duration.MIN_30.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "011"));
        } else if (duration == Duration.MIN_45.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "101"));
        } else if (duration == Duration.MIN_60.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "765", "110"));
        }
        int therapy = user.getHeatingTherapy();
        // Heat level goes in bits 5 and 4 of byte 10. Bits 1 and 0 of byte 7 are set to 01 for any
        // heat level and to 10 for off.
        if (therapy == HeatLevel.LOW.value) {
            bitItems.add(new PayloadBuilder.BitItem(10, "54", "01"));
            bitItems.add(new PayloadBuilder.BitItem(7, "10", "01"));
        } else if (therapy == HeatLevel.WARM.value) {
            bitItems.add(new PayloadBuilder.BitItem(10, "54", "10"));
            bitItems.add(new PayloadBuilder.BitItem(7, "10", "01"));
        } else if (therapy == HeatLevel.HOT.value) {
            bitItems.add(new PayloadBuilder.BitItem(10, "54", "11"));
            bitItems.add(new PayloadBuilder.BitItem(7, "10", "01"));
        } else if (therapy == HeatLevel.OFF.value) {
            bitItems.add(new PayloadBuilder.BitItem(10, "54", "00"));
            bitItems.add(new PayloadBuilder.BitItem(7, "10", "10"));
        }
        int roller = user.getFootRollerSpeed();
        // Foot-roller speed takes bits 4 to 2 of byte 7: V1 to V3 are 001 to 011, and off is 100.
        if (roller == Strength.V1.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "432", "001"));
        } else if (roller == Strength.V2.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "432", "010"));
        } else if (roller == Strength.V3.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "432", "011"));
        } else if (roller == Strength.OFF.value) {
            bitItems.add(new PayloadBuilder.BitItem(7, "432", "100"));
        }
        int width = user.getAutoWidth();
        // Auto width takes bits 1 and 0 of byte 5, with the same 01, 10 and 11 codes that the
        // manual slots use.
        if (width == Width.WIDE.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "10", "01"));
        } else if (width == Width.GENERAL.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "10", "10"));
        } else if (width == Width.NARROW.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "10", "11"));
        }

        int speed = user.getAutoSpeed();
        // Speed takes bits 4 to 2 of byte 5 for V1 to V6. Unlike the manual path, V0 has no branch
        // and adds nothing.
        if (speed == Intensity.V1.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "001"));
        } else if (speed == Intensity.V2.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "010"));
        } else if (speed == Intensity.V3.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "011"));
        } else if (speed == Intensity.V4.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "100"));
        } else if (speed == Intensity.V5.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "101"));
        } else if (speed == Intensity.V6.value) {
            bitItems.add(new PayloadBuilder.BitItem(5, "432", "110"));
        }

        int level = user.getAutoAirBagIntensity();
        // Air-bag intensity takes bits 6 to 4 of byte 6, as V1 to V5 mapped to 001 to 101.
        if (level == Level.V1.value) {
            bitItems.add(new PayloadBuilder.BitItem(6, "654", "001"));
        } else if (level == Level.V2.value) {
            bitItems.add(new PayloadBuilder.BitItem(6, "654", "010"));
        } else if (level == Level.V3.value) {
            bitItems.add(new PayloadBuilder.BitItem(6, "654", "011"));
        } else if (level == Level.V4.value) {
            bitItems.add(new PayloadBuilder.BitItem(6, "654", "100"));
        } else if (level == Level.V5.value) {
            bitItems.add(new PayloadBuilder.BitItem(6, "654", "101"));
        }
        int part = user.getAutoAirBagPart();
        // The body-part flags map onto bits 0 to 5 of byte 12 in the same order as a manual slot's
        // byte 3.
        if ((part & BodyPart.HEAD.value) == BodyPart.HEAD.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "0", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "0", "0"));
        }
        if ((part & BodyPart.WAIST.value) == BodyPart.WAIST.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "1", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "1", "0"));
        }
        if ((part & BodyPart.ARM.value) == BodyPart.ARM.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "2", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "2", "0"));
        }
        if ((part & BodyPart.BUTTOCKS.value) == BodyPart.BUTTOCKS.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "3", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "3", "0"));
        }
        if ((part & BodyPart.LEG.value) == BodyPart.LEG.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "4", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "4", "0"));
        }
        if ((part & BodyPart.FULL_BODY.value) == BodyPart.FULL_BODY.value) {
            bitItems.add(new PayloadBuilder.BitItem(12, "5", "1"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(12, "5", "0"));
        }
        // Bit 7 of byte 12 is always set, whatever parts are chosen.
        bitItems.add(new PayloadBuilder.BitItem(12, "7", "1"));
        // This check runs before selectedUserId is reassigned. Re-tapping the user whose session
        // is active sends 10 in bits 3 and 2 of byte 28, and any other tap sends 01.
        if (sessionActive && selectedUserId != null && selectedUserId.equals(user.getId())) {
            bitItems.add(new PayloadBuilder.BitItem(28, "32", "10"));
        } else {
            bitItems.add(new PayloadBuilder.BitItem(28, "32", "01"));
        }
        selectedUserId = user.getId();
        hideLoading();
        BluetoothManager.sendBytes(PayloadUtils.buildBytes(bitItems));
    }
}
