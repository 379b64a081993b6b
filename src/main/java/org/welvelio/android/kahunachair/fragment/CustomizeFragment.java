/*
 * Shows and edits one stored user's massage settings, loaded by the id passed to newInstance.
 * initData loads the user from DatabaseManager, and showUser pushes it into the manual and auto
 * setting holders, the name and position labels and the mode checkbox. The checkbox decides which
 * settings view is visible and which model value is written to the user. The save button then
 * either stores the manual programs or decodes the shared PayloadUtils.payloadBytes into the
 * user's auto fields. Both save paths end by resetting SettingFragment's selection and switching
 * the host to a new SettingFragment.
 */
package org.welvelio.android.kahunachair.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Locale;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.dialog.SelectUserDialog;
import org.welvelio.android.kahunachair.fragment.base.PayloadFragment;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.setting.BodyPart;
import org.welvelio.android.kahunachair.setting.ControlMode;
import org.welvelio.android.kahunachair.setting.HeatLevel;
import org.welvelio.android.kahunachair.setting.Intensity;
import org.welvelio.android.kahunachair.setting.Level;
import org.welvelio.android.kahunachair.setting.Program;
import org.welvelio.android.kahunachair.setting.Strength;
import org.welvelio.android.kahunachair.setting.Width;
import org.welvelio.android.kahunachair.viewholder.AutoProgramSetting;
import org.welvelio.android.kahunachair.viewholder.ManualProgramSetting;

public class CustomizeFragment extends PayloadFragment {
    /**
     * The id travels through the fragment arguments under "userId", the same key initData reads
     * back, so the two strings must stay equal.
     */
    public static CustomizeFragment newInstance(long userId) {
        Bundle args = new Bundle();
        args.putLong("userId", userId);
        CustomizeFragment fragment = new CustomizeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.customize_user_name)
    TextView mUserName;
    @BindView(R.id.customize_user_position)
    TextView mUserPosition;
    @BindView(R.id.customize_save)
    LinearLayout mLayoutSave;
    @BindView(R.id.customize_select_user)
    TextView mSelectUser;
    @BindView(R.id.customize_auto_manual)
    CheckBox mAutoManual;
    @BindView(R.id.customize_manual_program_setting)
    View mManualProgramSettingView;
    @BindView(R.id.customize_auto_program_setting)
    View mAutoProgramSettingView;

    /**
     * The user currently shown, or null when loadUser found nothing; setAutoManualMode,
     * saveProgram and collectAndSave each check for null and skip their writes.
     */
    private CustomizeUserEntity userProgram;
    /**
     * These holders wrap the two settings views and are created in initViews. showUser calls them
     * without a null check, so they must exist before it runs.
     */
    ManualProgramSetting manualSetting;
    AutoProgramSetting autoSetting;
    private long userId;

    @Override public String getPayloadKey() {
        return "CUSTOMIZE";
    }

    @Override protected int getLayoutId() {
        return R.layout.layout_customize;
    }

    @OnClick(R.id.customize_select_user)
    public void onMSelectUserClicked() {
        new SelectUserDialog(getHostActivity()).show();
    }


    @Override
    protected void initViews(View rootView) {
        manualSetting = new ManualProgramSetting(mManualProgramSettingView);
        autoSetting = new AutoProgramSetting(mAutoProgramSettingView);
        // Every check change comes back through here with fromCallback true, whether it comes from
        // a tap or from setChecked in setAutoManualMode; this is where the views and model are
        // actually updated.
        mAutoManual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAutoManualMode(isChecked, true);
            }
        });
    }

    @Override
    protected void initData(View rootView) {
        DatabaseManager.printDbStatus();
        // 1L is passed as the fallback when no "userId" argument is present.
        userId = getLongArgument("userId", 1L);
        // loadUser may return null. showUser then changes nothing, the views keep their previous
        // state, and saving saves nothing.
        userProgram = DatabaseManager.loadUser(userId);
        showUser(userProgram);
    }

    /**
     * Checked means manual: with auto true the manual view is shown, the auto view is hidden and
     * the model is set to ControlMode.MANUAL, and false gives the reverse. Calls with fromCallback
     * false only steer the checkbox, so that the listener path does the work.
     */
    private void setAutoManualMode(boolean auto, boolean fromCallback) {
        if (fromCallback) {
            mAutoProgramSettingView.setVisibility(auto ? View.GONE : View.VISIBLE);
            mManualProgramSettingView.setVisibility(auto ? View.VISIBLE : View.GONE);
            if (userProgram != null) {
                userProgram.setModel(auto ? ControlMode.MANUAL.value : ControlMode.AUTO.value);
            }
        } else {
            // setChecked fires no listener when the state does not change, so an unchanged box is
            // handled by a direct call. Otherwise setChecked triggers the listener, which applies
            // the mode exactly once.
            if (mAutoManual.isChecked() == auto) {
                setAutoManualMode(auto, true);
            } else {
                mAutoManual.setChecked(auto);
            }
        }
    }

    /**
     * A stored model equal to ControlMode.MANUAL checks the box. Any other value, including
     * unknown ones, unchecks it, and the listener path then rewrites it in memory as
     * ControlMode.AUTO.
     */
    private void setModeFromValue(int model) {
        setAutoManualMode(model == ControlMode.MANUAL.value, false);
    }


    private void showUser(CustomizeUserEntity user) {
        if (user != null) {
            autoSetting.setBean(user);
            manualSetting.bindData(user);
            mUserName.setText(user.getName());
            // Locale.ENGLISH keeps the digits in ASCII whatever the device locale, so id 3 shows
            // as "USER 3".
            mUserPosition.setText(String.format(Locale.ENGLISH, "USER %d", user.getId()));
            setModeFromValue(user.getModel());
        }
    }

    @OnClick(R.id.customize_save)
    public void onMLayoutSaveClicked() {
        // The checkbox picks the save path: checked (manual) stores the manual programs, and
        // unchecked decodes the chair bytes into the auto fields.
        if (mAutoManual.isChecked()) {
            saveProgram();
        } else {
            collectAndSave();
        }
    }
    
    private void saveProgram() {
        // Nothing is saved, and the screen stays put, unless the user exists and holds exactly
        // four manual programs. Program entries are inserted before the user entity is saved, and
        // only then does navigation happen.
        if (userProgram != null && userProgram.getManualPrograms() != null && userProgram.getManualPrograms().size() == 4) {
            DatabaseManager.insertProgramEntries(userProgram.getManualPrograms());
            DatabaseManager.saveEntity(userProgram);
            SettingFragment.resetSelection();
            IndexActivity.switchFragment(getHostActivity(), SettingFragment.newInstance());
        }
    }

    // Decodes the current chair state bytes into the user's automatic program settings.
    private void collectAndSave() {
        if (userProgram == null) {
            return;
        }
        // Decoding reads from a copy of PayloadUtils.payloadBytes. Bytes 4, 5, 6, 7 and 19 are
        // indexed, so the array needs at least 20 entries; otherwise an
        // ArrayIndexOutOfBoundsException ends the save before anything is written.
        byte[] collected = new byte[PayloadUtils.payloadBytes.length];
        System.arraycopy(PayloadUtils.payloadBytes, 0, collected, 0, collected.length);
        // Each field is taken by masking one byte with sumPowersOfTwoOfDigits of a digit string,
        // then compared against patterns built over that same string. When no pattern matches, the
        // setter is skipped and the user's earlier value stays. Byte 5 is read three times, for
        // speed, air bag intensity and the heating switch, through different digit strings.
        int autoSpeed = collected[5] & PayloadUtils.sumPowersOfTwoOfDigits("012");
        if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "001")) {
            userProgram.setAutoSpeed(Intensity.V0.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "010")) {
            userProgram.setAutoSpeed(Intensity.V1.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "011")) {
            userProgram.setAutoSpeed(Intensity.V2.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "100")) {
            userProgram.setAutoSpeed(Intensity.V3.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "101")) {
            userProgram.setAutoSpeed(Intensity.V4.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "110")) {
            userProgram.setAutoSpeed(Intensity.V5.value);
        } else if (autoSpeed == PayloadUtils.sumPowersOfTwo("210", "111")) {
            userProgram.setAutoSpeed(Intensity.V6.value);
        }
        // Fifteen of the sixteen four-bit patterns are listed; "0000" matches no branch and leaves
        // the auto type unchanged.
        int autoType = collected[4] & PayloadUtils.sumPowersOfTwoOfDigits("7210");
        if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0001")) {
            userProgram.setAutoType(Program.RENEW.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0010")) {
            userProgram.setAutoType(Program.KAHUNA.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0011")) {
            userProgram.setAutoType(Program.TWIST_YOGA_STRETCHING.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0100")) {
            userProgram.setAutoType(Program.ACTIVE_YOGA_STRETCHING.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0101")) {
            userProgram.setAutoType(Program.KAHUNA_SV_CHIRO.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0110")) {
            userProgram.setAutoType(Program.TWIST_SV_CHIRO.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "0111")) {
            userProgram.setAutoType(Program.ROCKING.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1000")) {
            userProgram.setAutoType(Program.ANTI_STRESS.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1001")) {
            userProgram.setAutoType(Program.DEEP_TISSUE.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1010")) {
            userProgram.setAutoType(Program.SLEEP_AID.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1011")) {
            userProgram.setAutoType(Program.ALL_AIR_MODE.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1100")) {
            userProgram.setAutoType(Program.SPECIAL_SPORTS_MASSAGE_DYNAMIC_SPORTS.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1101")) {
            userProgram.setAutoType(Program.SPECIAL_SPORTS_MASSAGE_GOLFER_MODE.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1110")) {
            userProgram.setAutoType(Program.SPECIAL_SPORTS_MASSAGE_ATHLETIC_MODE.value);
        } else if (autoType == PayloadUtils.sumPowersOfTwo("7210", "1111")) {
            userProgram.setAutoType(Program.SPECIAL_SPORTS_MASSAGE_FAST_RECOVERY.value);
        }
        // Five patterns, "001" to "101", map to Level.V1 to V5; "000", "110" and "111" leave the
        // intensity unchanged.
        int autoAirBagIntensity = collected[5] & PayloadUtils.sumPowersOfTwoOfDigits("543");
        if (autoAirBagIntensity == PayloadUtils.sumPowersOfTwo("543", "001")) {
            userProgram.setAutoAirBagIntensity(Level.V1.value);
        } else if (autoAirBagIntensity == PayloadUtils.sumPowersOfTwo("543", "010")) {
            userProgram.setAutoAirBagIntensity(Level.V2.value);
        } else if (autoAirBagIntensity == PayloadUtils.sumPowersOfTwo("543", "011")) {
            userProgram.setAutoAirBagIntensity(Level.V3.value);
        } else if (autoAirBagIntensity == PayloadUtils.sumPowersOfTwo("543", "100")) {
            userProgram.setAutoAirBagIntensity(Level.V4.value);
        } else if (autoAirBagIntensity == PayloadUtils.sumPowersOfTwo("543", "101")) {
            userProgram.setAutoAirBagIntensity(Level.V5.value);
        }
        // Unlike the other fields, the body-part value is rebuilt from 0 and always written. Each
        // of the six single-bit checks on byte 7 ORs in one BodyPart value, so matches for digits
        // "0" and "4" give HEAD | LEG, and no matches store 0.
        int autoAirBagPart = 0;
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("0")) == PayloadUtils.sumPowersOfTwo("0", "1")) {
            autoAirBagPart |= BodyPart.HEAD.value;
        }
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("1")) == PayloadUtils.sumPowersOfTwo("1", "1")) {
            autoAirBagPart |= BodyPart.WAIST.value;
        }
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("2")) == PayloadUtils.sumPowersOfTwo("2", "1")) {
            autoAirBagPart |= BodyPart.ARM.value;
        }
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("3")) == PayloadUtils.sumPowersOfTwo("3", "1")) {
            autoAirBagPart |= BodyPart.BUTTOCKS.value;
        }
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("4")) == PayloadUtils.sumPowersOfTwo("4", "1")) {
            autoAirBagPart |= BodyPart.LEG.value;
        }
        if ((collected[7] & PayloadUtils.sumPowersOfTwoOfDigits("5")) == PayloadUtils.sumPowersOfTwo("5", "1")) {
            autoAirBagPart |= BodyPart.FULL_BODY.value;
        }
        userProgram.setAutoAirBagPart(autoAirBagPart);
        int autoWidth = collected[6] & PayloadUtils.sumPowersOfTwoOfDigits("43");
        if (autoWidth == PayloadUtils.sumPowersOfTwo("43", "01")) {
            userProgram.setAutoWidth(Width.WIDE.value);
        } else if (autoWidth == PayloadUtils.sumPowersOfTwo("43", "10")) {
            userProgram.setAutoWidth(Width.GENERAL.value);
        } else if (autoWidth == PayloadUtils.sumPowersOfTwo("43", "11")) {
            userProgram.setAutoWidth(Width.NARROW.value);
        }
        // Pattern "100" maps to Strength.OFF rather than to a fourth level.
        int footRollerSpeed = collected[6] & PayloadUtils.sumPowersOfTwoOfDigits("210");
        if (footRollerSpeed == PayloadUtils.sumPowersOfTwo("210", "001")) {
            userProgram.setFootRollerSpeed(Strength.V1.value);
        } else if (footRollerSpeed == PayloadUtils.sumPowersOfTwo("210", "010")) {
            userProgram.setFootRollerSpeed(Strength.V2.value);
        } else if (footRollerSpeed == PayloadUtils.sumPowersOfTwo("210", "011")) {
            userProgram.setFootRollerSpeed(Strength.V3.value);
        } else if (footRollerSpeed == PayloadUtils.sumPowersOfTwo("210", "100")) {
            userProgram.setFootRollerSpeed(Strength.OFF.value);
        }
        // The switch from byte 5 is tested first: when it matches the "0" pattern, heating is
        // stored as OFF whatever byte 19 holds. Otherwise byte 19 picks LOW, WARM or HOT, and "00"
        // changes nothing.
        int heatingTherapyMode = collected[5] & PayloadUtils.sumPowersOfTwoOfDigits("6");
        int heatingTherapyStrength = collected[19] & PayloadUtils.sumPowersOfTwoOfDigits("10");

        if (heatingTherapyMode == PayloadUtils.sumPowersOfTwo("6", "0")) {
            userProgram.setHeatingTherapy(HeatLevel.OFF.value);
        } else if (heatingTherapyStrength == PayloadUtils.sumPowersOfTwo("10", "01")) {
            userProgram.setHeatingTherapy(HeatLevel.LOW.value);
        } else if (heatingTherapyStrength == PayloadUtils.sumPowersOfTwo("10", "10")) {
            userProgram.setHeatingTherapy(HeatLevel.WARM.value);
        } else if (heatingTherapyStrength == PayloadUtils.sumPowersOfTwo("10", "11")) {
            userProgram.setHeatingTherapy(HeatLevel.HOT.value);
        }
        // The save and switch happen even when some fields matched no pattern; those fields keep
        // their old stored values.
        DatabaseManager.saveEntity(userProgram);
        SettingFragment.resetSelection();
        IndexActivity.switchFragment(getHostActivity(), SettingFragment.newInstance());
    }
}
