package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.fragment.SettingFragment;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.util.Protocol;

import standin.Chair;

/**
 * Test helpers: a fresh app state, the main screen, the chair stand-in and what a user sees.
 */
public class Ui {

    /**
     * The app keeps its state in statics, which outlive a Robolectric test: start each test clean.
     */
    public static IndexActivity startIndex() {
        ReflectionHelpers.setStaticField(DatabaseManager.class, "daoMaster", null);
        ReflectionHelpers.setStaticField(DatabaseManager.class, "daoSession", null);
        Arrays.fill(PayloadUtils.payloadBytes, (byte) 0);
        PayloadUtils.payloadsByKey.clear();
        BluetoothManager.connectedDevice = null;
        SettingFragment.resetSelection();
        ReflectionHelpers.setStaticField(SettingFragment.class, "sessionActive", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Pairs the chair and connects to it through BluetoothManager, as a tap in the device list does.
     */
    public static Chair connect() throws Exception {
        Chair chair = Chair.pair("Massage Chair", "00:11:22:33:44:55");
        BluetoothManager.connectDevice(chair.device);
        // isConnected holds while connecting too: a status frame read shows the link is up.
        chair.send(frame());
        waitFor(() -> PayloadUtils.payloadBytes[31] == 0x5A);
        return chair;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for five seconds at most.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * The first view under root whose text is text, or null.
     */
    public static View find(View root, CharSequence text) {
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View dialogView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Taps buttonId under root, then choice in the dialog that opens, and closes that dialog.
     */
    public static void choose(View root, int buttonId, CharSequence choice) {
        tap(root, buttonId);
        find(dialogView(), choice).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    /**
     * For each {button id, choice, index, value, ...}: chooses it and checks the frame the chair
     * reads, the given byte values on the start command.
     */
    public static void chooseEach(View root, Chair chair, Object[][] choices) throws InterruptedException {
        for (Object[] c : choices) {
            choose(root, (Integer) c[0], (String) c[1]);
            int[] bytes = new int[c.length - 2];
            for (int i = 2; i < c.length; i++) {
                bytes[i - 2] = (Integer) c[i];
            }
            assertArrayEquals((String) c[1], frame(bytes), chair.nextFrame());
        }
    }

    /**
     * A frame on Protocol.startCommand with the given byte values (index, value, ...) and its
     * checksum, as the app sends it and the chair answers.
     */
    public static byte[] frame(int... indexAndValue) {
        byte[] frame = Protocol.startCommand.clone();
        for (int i = 0; i < indexAndValue.length; i += 2) {
            frame[indexAndValue[i]] = (byte) indexAndValue[i + 1];
        }
        int sum = 0;
        for (int i = 0; i < 29; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[29] = (byte) sum;
        frame[30] = (byte) (sum >> 8);
        return frame;
    }
}
