/*
 * Robolectric tests of users stored in app.db through DatabaseManager, as the settings and
 * customize screens show and edit them. Each test starts from Ui.startIndex and sometimes connects
 * a Chair. Users among the seven seeded rows are enabled and saved directly with enable and
 * saveEntity, or through the UI. The UI is then driven by taps and dialog choices. Results are
 * checked in rows, toasts, database fields and the frames the Chair reads, compared whole with
 * Ui.frame. Status frames sent to the app are awaited in PayloadUtils.payloadBytes before saving,
 * and the saved values follow that chair state rather than the dialog choices.
 */
package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.dialog.customize.AirIntensityDialog;
import org.welvelio.android.kahunachair.dialog.customize.AreaDialog;
import org.welvelio.android.kahunachair.dialog.customize.BodyDialog;
import org.welvelio.android.kahunachair.dialog.customize.HeatingTherapyDialog;
import org.welvelio.android.kahunachair.dialog.customize.ItemSelectDialog;
import org.welvelio.android.kahunachair.dialog.customize.ManualDialog;
import org.welvelio.android.kahunachair.dialog.customize.SpeedDialog;
import org.welvelio.android.kahunachair.dialog.customize.WidthDialog;
import org.welvelio.android.kahunachair.fragment.CustomizeFragment;
import org.welvelio.android.kahunachair.fragment.SettingFragment;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.setting.BodyPart;
import org.welvelio.android.kahunachair.setting.ControlMode;
import org.welvelio.android.kahunachair.setting.Duration;
import org.welvelio.android.kahunachair.setting.HeatLevel;
import org.welvelio.android.kahunachair.setting.Intensity;
import org.welvelio.android.kahunachair.setting.Interval;
import org.welvelio.android.kahunachair.setting.Level;
import org.welvelio.android.kahunachair.setting.NamedValue;
import org.welvelio.android.kahunachair.setting.Program;
import org.welvelio.android.kahunachair.setting.Scope;
import org.welvelio.android.kahunachair.setting.Strength;
import org.welvelio.android.kahunachair.setting.Technique;
import org.welvelio.android.kahunachair.setting.Width;

import standin.Chair;

/**
 * Users, creating and opening them, renaming, customizing and selecting: the users in app.db.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {

    /**
     * Enables user id in app.db, as creating it does, under name.
     */
    private static CustomizeUserEntity enable(long id, String name) {
        // Takes user id from position id - 1 of loadUsers, so id 2 is the second stored user;
        // callers persist the change with saveEntity.
        CustomizeUserEntity user = DatabaseManager.loadUsers().get((int) id - 1);
        user.setEnabled(true);
        user.setName(name);
        user.setModel(ControlMode.AUTO.value);
        return user;
    }

    /**
     * Types name into the open input dialog and taps OK.
     */
    private static void enterName(String name) {
        // The input dialog's custom view holds a container whose first child is the name field;
        // the positive button confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup custom = dialog.findViewById(R.id.custom);
        ((EditText) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
    }

    /**
     * Children of setting_user_layout are zero-based, so row(root, 1) is user 2; in the first test
     * that row shows Ann.
     */
    private static View row(View root, int index) {
        return ((ViewGroup) root.findViewById(R.id.setting_user_layout)).getChildAt(index);
    }

    private static String toast() {
        // Idles first so a toast posted by the last tap has been shown before its text is read.
        Ui.idle();
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void tappingAnEnabledUserSendsItsProgramOnlyWhileConnected() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        // Ann is user 2, set to sleep aid, 30 minutes, HOT heating and arm air bags.
        CustomizeUserEntity ann = enable(2, "Ann");
        ann.setAutoType(Program.SLEEP_AID.value);
        ann.setTime(Duration.MIN_30.value);
        ann.setHeatingTherapy(HeatLevel.HOT.value);
        ann.setAutoAirBagPart(BodyPart.ARM.value);
        DatabaseManager.saveEntity(ann);
        Ui.tap(root, R.id.index_setting);
        // One row per seeded user, seven in all.
        assertEquals(7, ((ViewGroup) root.findViewById(R.id.setting_user_layout)).getChildCount());
        assertNotNull(Ui.find(row(root, 1), "Ann"));
        // Before any connection, tapping Ann's row and the disabled row for user 3 must open no
        // dialog; once connected, the same row 2 tap opens the creating dialog.
        row(root, 1).performClick();
        row(root, 2).performClick();
        Ui.idle();
        assertNull(ShadowDialog.getLatestDialog());

        Chair chair = Ui.connect();
        row(root, 1).performClick();
        Ui.idle();
        // Once connected, the same tap sends Ann's stored settings as one start-command frame,
        // compared whole with its checksum.
        assertArrayEquals(Ui.frame(4, 0x02, 5, 0x81, 7, 0x71, 10, 0x30, 12, 0x84, 28, 0x04), chair.nextFrame());
        // Hiding the loading indicator leaves no dialog over the list.
        assertNull(Ui.dialogView());
    }

    @Test
    public void aCreatedUserKeepsItsAutoPanelAndTheChairStateOnSave() throws Exception {
        IndexActivity index = Ui.startIndex();
        View root = index.getWindow().getDecorView();
        Chair chair = Ui.connect();
        Ui.tap(root, R.id.index_setting);
        // Row 2 is user 3, which is not enabled, so the tap opens the naming dialog; entering a
        // name enables the user and opens CustomizeFragment on it.
        row(root, 2).performClick();
        Ui.idle();
        assertNotNull(Ui.find(Ui.dialogView(), "Creating a user (USER 3)"));
        enterName("Ann");
        assertTrue(DatabaseManager.loadUser(3).getEnabled());
        assertTrue(index.getContentFragment() instanceof CustomizeFragment);
        assertNotNull(Ui.find(root, "Ann"));
        assertNotNull(Ui.find(root, "USER 3"));

        // Choosing the time writes no frame of its own: the next frame read is the one the
        // sleep-aid choice sends.
        Ui.choose(root, R.id.auto_program_setting_time, "20\nMIN");
        Ui.tap(root, R.id.auto_program_setting_setting);
        // Picking a program writes a frame at once; the program dialog stays open and is dismissed
        // by hand.
        Ui.tap(Ui.dialogView(), R.id.auto_sleep_aid);
        assertArrayEquals(Ui.frame(4, 0x02, 5, 0x80), chair.nextFrame());
        ShadowDialog.getLatestDialog().dismiss();
        // Each row is a button id, the label tapped, then index and value pairs of the expected
        // frame; for example, WARM sets byte 7 to 0x01 and byte 10 to 0x20.
        Object[][] dialogs = {{R.id.auto_program_setting_heating_therapy, "WARM", 7, 0x01, 10, 0x20},
                {R.id.auto_program_setting_foot_roller_speed, "2", 7, 0x08}, {R.id.auto_program_setting_width, "NARROW", 5, 0x03},
                {R.id.auto_program_setting_speed, "3", 5, 0x0C}, {R.id.auto_program_setting_air_bag_partial, "Arm", 6, 0x05},
                {R.id.auto_program_setting_air_bag_intensity, "4", 6, 0x40}};
        Ui.chooseEach(root, chair, dialogs);
        // The chair position dialog is only checked for a USER 7 entry and closed without a
        // choice.
        Ui.tap(root, R.id.auto_program_setting_chair_position);
        assertNotNull(Ui.find(Ui.dialogView(), "USER 7"));
        ShadowDialog.getLatestDialog().dismiss();

        // The chair's state: program 1101, speed 100, air bag 011, heating on (bit 6 of byte 5)
        // at HOT (byte 19), width 10, foot roller 010, air bags at waist and leg.
        Thread.sleep(50);
        // Save keeps this chair state over the dialog choices: HOT and GENERAL are saved, not the
        // WARM and NARROW picked above, while the 20 minutes chosen in the UI remain.
        chair.send(Ui.frame(4, 0x85, 5, 0x5C, 6, 0x12, 7, 0x12, 19, 0x03));
        // Byte 19 reading 3 shows the status frame was parsed before Save reads it.
        Ui.waitFor(() -> PayloadUtils.payloadBytes[19] == 3);
        Ui.tap(root, R.id.customize_save);
        // A successful save returns to the settings screen.
        assertTrue(index.getContentFragment() instanceof SettingFragment);
        CustomizeUserEntity ann = DatabaseManager.loadUser(3);
        assertEquals("Ann", ann.getName());
        assertEquals(Duration.MIN_20.value, ann.getTime());
        assertEquals(Program.SPECIAL_SPORTS_MASSAGE_GOLFER_MODE.value, ann.getAutoType());
        assertEquals(Intensity.V3.value, ann.getAutoSpeed());
        assertEquals(Level.V3.value, ann.getAutoAirBagIntensity());
        assertEquals(HeatLevel.HOT.value, ann.getHeatingTherapy());
        assertEquals(Width.GENERAL.value, ann.getAutoWidth());
        assertEquals(Strength.V2.value, ann.getFootRollerSpeed());
        assertEquals(BodyPart.WAIST.value | BodyPart.LEG.value, ann.getAutoAirBagPart());
    }

    @Test
    public void customizeWithNoStoredUserSavesNothing() {
        IndexActivity index = Ui.startIndex();
        View root = index.getWindow().getDecorView();
        // Users 1..7 are seeded: 8 has no row.
        IndexActivity.showFragment(index, CustomizeFragment.newInstance(8));
        Ui.idle();
        // To manual and back, so Save takes the auto path that reads the chair's state.
        Ui.tap(root, R.id.customize_auto_manual);
        Ui.tap(root, R.id.customize_auto_manual);
        // With no stored user, Save stays on CustomizeFragment and creates no user 8.
        Ui.tap(root, R.id.customize_save);
        assertTrue(index.getContentFragment() instanceof CustomizeFragment);
        assertNull(DatabaseManager.loadUser(8));
    }

    @Test
    public void theCustomizeChoiceDialogsReportTheChosenValue() {
        IndexActivity index = Ui.startIndex();
        // Dialogs and choices pair up by position. Each dialog is shown, the entry whose text is
        // the choice's name is tapped, and the callback must have received that choice's value.
        ItemSelectDialog<?>[] dialogs = {new AirIntensityDialog(index), new AreaDialog(index), new BodyDialog(index),
                new HeatingTherapyDialog(index), new SpeedDialog(index), new WidthDialog(index), new ManualDialog(index)};
        NamedValue[] choices = {Level.V3, BodyPart.ARM, Scope.PARTIAL, HeatLevel.HOT, Intensity.V4, Width.NARROW,
                Technique.SHIATSU};
        // A one-element array lets the callback lambda write the chosen value.
        int[] chosen = new int[1];
        for (int i = 0; i < dialogs.length; i++) {
            dialogs[i].setCallback(value -> chosen[0] = value).show();
            Ui.find(Ui.dialogView(), choices[i].getName()).performClick();
            dialogs[i].dismiss();
            assertEquals(choices[i].getValue(), chosen[0]);
        }
    }

    @Test
    public void manualSlotsTakeTheChairStateAndTheSavedUserSendsThem() throws Exception {
        IndexActivity index = Ui.startIndex();
        View root = index.getWindow().getDecorView();
        Chair chair = Ui.connect();
        // Bob is user 1 in auto mode; the customize screen then opens on him.
        DatabaseManager.saveEntity(enable(1, "Bob"));
        Ui.tap(root, R.id.index_setting);
        Ui.tap(root, R.id.setting_customize);
        assertNotNull(Ui.find(root, "Bob"));
        // Switches the customize screen to its manual panel, so the dialogs below write manual
        // frames.
        Ui.tap(root, R.id.customize_auto_manual);
        // Same row layout as in chooseEach; for example, Focus sets byte 4 to 0xC0.
        Object[][] dialogs = {{R.id.manual_program_setting_type, "Shiatsu", 4, 0x20}, {R.id.manual_program_setting_body_part, "Focus", 4, 0xC0},
                {R.id.manual_program_setting_width, "WIDE", 5, 0x01}, {R.id.manual_program_setting_speed, "6", 5, 0x18},
                {R.id.manual_program_setting_air_bag_partial, "Leg", 6, 0x09}, {R.id.manual_program_setting_air_bag_intensity, "1", 6, 0x10}};
        Ui.chooseEach(root, chair, dialogs);

        Ui.tap(root, R.id.manual_program_setting_top_switch);
        // Tapping an empty slot before any time is chosen only shows a toast.
        Ui.tap(root, R.id.manual_program_item1);
        assertEquals("Please Select Time", toast());
        Ui.choose(root, R.id.manual_time_item1, "5\nMIN");
        // The time label is chosen as "5\nMIN" but shown in the slot as "5MIN".
        assertNotNull(Ui.find(root, "5MIN"));
        // Combination 101, speed 011, air bag 011, width 10, body part 10, air bags at waist and
        // arm, movement 7 and back 9.
        Thread.sleep(50);
        chair.send(Ui.frame(4, 0x28, 5, 0x1B, 6, 0x10, 7, 0x86, 17, 7, 18, 9));
        Ui.waitFor(() -> PayloadUtils.payloadBytes[17] == 7);
        // With a time set, a second tap on slot 1 stores the chair's state, so the slot now shows
        // COMBINATION, not the Shiatsu chosen above.
        Ui.tap(root, R.id.manual_program_item1);
        assertEquals("Save Success", toast());
        assertNotNull(Ui.find(root, "COMBINATION"));
        // Clearing slot 2 leaves it saved with the NULLSAVE type.
        Ui.tap(root, R.id.manual_program_item2_delete);
        assertEquals("Clear Success", toast());
        Ui.tap(root, R.id.customize_save);
        assertTrue(index.getContentFragment() instanceof SettingFragment);

        CustomizeUserEntity bob = DatabaseManager.loadUser(1);
        // Saving from the manual panel stores the user in MANUAL mode.
        assertEquals(ControlMode.MANUAL.value, bob.getModel());
        ManualProgramEntity slot = bob.getManualPrograms().get(0);
        // The slot holds the status sent: COMBINATION, V2 speed and GENERAL width, not the
        // Shiatsu, 6 and WIDE chosen in the dialogs, while the 5 minutes come from the UI.
        assertEquals(Technique.COMBINATION.value, slot.getType());
        assertEquals(Interval.MIN_5.value, slot.getTime());
        assertEquals(Intensity.V2.value, slot.getSpeed());
        assertEquals(Level.V3.value, slot.getAirBagIntensity());
        assertEquals(Width.GENERAL.value, slot.getWidth());
        assertEquals(Scope.PARTIAL.value, slot.getBodyPart());
        assertEquals(BodyPart.WAIST.value | BodyPart.ARM.value, slot.getAirBagPart());
        assertEquals(7, slot.getMovementPosition());
        assertEquals(9, slot.getBackPosition());
        assertEquals(Technique.NULLSAVE.value, bob.getManualPrograms().get(1).getType());

        // A manual user first gets the stroke frame, then its program a second later.
        row(root, 0).performClick();
        Ui.idle();
        assertArrayEquals(Ui.frame(4, 0x10), chair.nextFrame());
        // The 1200 ms wait outlasts the one-second gap before the program frame.
        Thread.sleep(1200);
        Ui.idle();
        assertArrayEquals(Ui.frame(4, 7, 5, 9, 6, 0x25, 7, 0x06, 8, 0x53, 9, 0x05, 28, 0x11), chair.nextFrame());
    }

    @Test
    public void editUserNamesRenamesAndRebuildsTheList() {
        View root = Ui.startIndex().getWindow().getDecorView();
        Ui.tap(root, R.id.index_setting);
        // The edit dialog lists every user, and the tap goes to the parent of the "USER 5" label,
        // the clickable entry.
        Ui.tap(root, R.id.setting_edit_username);
        ((View) Ui.find(Ui.dialogView(), "USER 5").getParent()).performClick();
        Ui.idle();
        assertNotNull(Ui.find(Ui.dialogView(), "Edit a user (USER 5)"));
        enterName("Bob");
        assertEquals("Bob", DatabaseManager.loadUser(5).getName());
        // Renaming also enables the user, so row 4, user 5, now shows Bob.
        assertTrue(DatabaseManager.loadUser(5).getEnabled());
        assertNotNull(Ui.find(row(root, 4), "Bob"));
    }

    @Test
    public void selectUserOpensTheChosenUser() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        Ui.connect();
        DatabaseManager.saveEntity(enable(1, "Ann"));
        DatabaseManager.saveEntity(enable(6, "Eve"));
        Ui.tap(root, R.id.index_setting);
        Ui.tap(root, R.id.setting_customize);
        Ui.tap(root, R.id.customize_select_user);
        ((View) Ui.find(Ui.dialogView(), "USER 6").getParent()).performClick();
        Ui.idle();
        // Choosing user 6 in the select dialog switches the screen's position label and name to
        // Eve's.
        assertEquals("USER 6", ((TextView) root.findViewById(R.id.customize_user_position)).getText().toString());
        assertEquals("Eve", ((TextView) root.findViewById(R.id.customize_user_name)).getText().toString());
    }
}
