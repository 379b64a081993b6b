/*
 * Each test starts IndexActivity through Ui.startIndex and works it as a user would, with taps,
 * list clicks and dialog choices. It then checks what reaches the chair or what the screen shows.
 * Bytes from the chair are handled later on the main looper, so the checks after chair.send go
 * through Ui.waitFor instead of asserting at once.
 */
package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.dialog.payload.HeatingDialog;
import org.welvelio.android.kahunachair.dialog.payload.TimeDialog;
import org.welvelio.android.kahunachair.payload.PayloadTextView;

import standin.Chair;

/**
 * Connecting to the chair, its status shown, the main screen's controls.
 */
@RunWith(RobolectricTestRunner.class)
public class ChairLinkTest {

    /**
     * Reaches the device list the way a user does, through the Setting tab and its Bluetooth
     * entry, and takes the newest popup as the list.
     */
    private PopupWindow openBluetooth(IndexActivity index) {
        View screen = index.getWindow().getDecorView();
        Ui.tap(screen, R.id.index_setting);
        Ui.tap(screen, R.id.setting_bluetooth);
        PopupWindow popup = shadowOf(index.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * Section rows show the title view and device rows show the text view. A selected device gets
     * " [selected]", so one string checks both name and selection.
     */
    private String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        TextView title = row.findViewById(R.id.item_device_title);
        TextView text = row.findViewById(R.id.item_device_text);
        return title.getVisibility() == View.VISIBLE ? title.getText().toString()
                : text.getText() + (text.isSelected() ? " [selected]" : "");
    }

    @Test
    public void tappingThePairedChairConnectsToIt() throws Exception {
        IndexActivity index = Ui.startIndex();
        // The chair is paired before the list opens, so it is listed under My Devices.
        Chair chair = Chair.pair("Massage Chair", "00:11:22:33:44:55");
        PopupWindow popup = openBluetooth(index);
        ListView list = popup.getContentView().findViewById(R.id.fragment_bluetooth_device_list);
        assertEquals("My Devices", rowText(list, 0));
        assertEquals("Massage Chair\n00:11:22:33:44:55", rowText(list, 1));
        assertEquals("Other Devices", rowText(list, 2));

        // Clicks position 1, the chair's row. The connect runs on its own thread, so the test
        // waits for the progress dialog to close.
        list.performItemClick(null, 1, 1);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        Ui.waitFor(() -> !progress.isShowing());
        assertTrue(BluetoothManager.isConnectedDevice(chair.device));
        assertEquals("Connected to the deviceMassage Chair", ShadowToast.getTextOfLatestToast());
        assertEquals("Massage Chair\n00:11:22:33:44:55 [selected]", rowText(list, 1));

        Ui.tap(popup.getContentView(), R.id.dialog_close);
        assertFalse(popup.isShowing());
    }

    @Test
    public void refusingToTurnBluetoothOnClosesTheList() throws Exception {
        IndexActivity index = Ui.startIndex();
        // With the adapter off, opening the list starts a request to turn Bluetooth on, which is
        // read back below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        PopupWindow popup = openBluetooth(index);
        Intent request = shadowOf(index).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.getAction());
        // The refusal goes through IndexActivity.onActivityResult to the dialog, which shows the
        // toast and closes.
        shadowOf(index).receiveResult(request, Activity.RESULT_CANCELED, null);
        Ui.idle();
        assertEquals(index.getString(R.string.blutooth_unopen), ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());
    }

    @Test
    public void statusFramesShowTheTimeLeftAndBadOnesAreDropped() throws Exception {
        IndexActivity index = Ui.startIndex();
        Chair chair = Ui.connect();
        TextView timeLeft = index.findViewById(R.id.index_TimeCount);
        // Running (byte 6 bit 6) with 20 s + 2 min: 140 s, shown less a minute.
        chair.send(Ui.frame(6, 0x40, 10, 20, 11, 2));
        Ui.waitFor(() -> "01:20".equals(timeLeft.getText().toString()));

        byte[] badChecksum = Ui.frame(6, 0x40, 10, 20, 11, 5);
        // Byte 29 holds the checksum's low byte and byte 31 the tail, so each change makes its
        // frame fail Protocol.verifyFrame.
        badChecksum[29]++;
        byte[] badTail = Ui.frame(6, 0x40, 10, 20, 11, 6);
        badTail[31] = 0;
        chair.send(badChecksum);
        chair.send(badTail);
        // A good frame behind them still comes through, after some noise.
        chair.send(new byte[]{1, 2, 3});
        chair.send(Ui.frame(6, 0x40, 10, 20, 11, 3));
        // The dropped frames carry 5 and 6 minutes, which would show as 04:20 and 05:20, so 02:20
        // comes from the good frame with 3.
        Ui.waitFor(() -> "02:20".equals(timeLeft.getText().toString()));
        // Noise that ends in a zero right before a header.
        chair.send(new byte[]{1, 0});
        chair.send(Ui.frame(6, 0x40, 10, 20, 11, 4));
        Ui.waitFor(() -> "03:20".equals(timeLeft.getText().toString()));

        // A status frame without the running bit clears the time left.
        chair.send(Ui.frame());
        Ui.waitFor(() -> timeLeft.getText().length() == 0);
    }

    @Test
    public void mainScreenButtonsSendTheirFrames() throws Exception {
        IndexActivity index = Ui.startIndex();
        Chair chair = Ui.connect();
        int[] buttons = {R.id.index_power, R.id.index_pause, R.id.index_back_up, R.id.index_back_down,
                R.id.index_foot_up, R.id.index_foot_down, R.id.index_foot_outward, R.id.index_foot_inward,
                R.id.index_height_ft, R.id.index_zero_gravity, R.id.index_up1, R.id.index_down1};
        // Each pair gives the byte and bit for the button at the same position in buttons,
        // matching what initViews gives each control.
        int[][] bits = {{8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 6}, {8, 7},
                {9, 0}, {9, 1}, {9, 6}, {9, 7}};
        for (int i = 0; i < buttons.length; i++) {
            Ui.tap(index.getWindow().getDecorView(), buttons[i]);
            assertArrayEquals("button " + i, Ui.frame(bits[i][0], 1 << bits[i][1]), chair.nextFrame());
        }

        Ui.tap(index.getWindow().getDecorView(), R.id.index_time);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimeDialog);
        Ui.find(Ui.dialogView(), "15\nMIN").performClick();
        assertArrayEquals(Ui.frame(7, 0x80), chair.nextFrame());
    }

    @Test
    public void heatingOffDisablesTheOtherLevels() throws Exception {
        IndexActivity index = Ui.startIndex();
        Chair chair = Ui.connect();
        Ui.tap(index.getWindow().getDecorView(), R.id.index_heating);
        assertTrue(ShadowDialog.getLatestDialog() instanceof HeatingDialog);
        PayloadTextView off = (PayloadTextView) Ui.find(Ui.dialogView(), "OFF");
        PayloadTextView low = (PayloadTextView) Ui.find(Ui.dialogView(), "LOW");

        low.performClick();
        // LOW: byte 7 bits 1-0 "01", byte 10 bits 5-4 "01"; the chair reports heat on (byte 5
        // bit 6) at level LOW (byte 19).
        assertArrayEquals(Ui.frame(7, 0x01, 10, 0x10), chair.nextFrame());
        // The dialog lights a level from the chair's reported state, not from the click, so the
        // test sends the state the chair would report.
        chair.send(Ui.frame(5, 0x40, 19, 0x01));
        Ui.waitFor(() -> low.isSelected() && !off.isSelected());

        // Heat off while byte 19 still says LOW: OFF lights and LOW stays dark.
        chair.send(Ui.frame(19, 0x01));
        Ui.waitFor(() -> off.isSelected() && !low.isSelected());
    }
}
