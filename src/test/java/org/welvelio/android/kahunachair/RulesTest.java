package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.device.BluetoothManager;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.payload.BooleanPayload;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadBuilder.BitItem;
import org.welvelio.android.kahunachair.payload.PayloadUtils;

import standin.Chair;

/**
 * The rules the screens rest on: how a frame is built and summed, how a two-state button picks
 * what to send, and how Setting reads byte 28 of the chair's state.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void framesAreBuiltOnTheStartCommandAndSummed() throws Exception {
        Ui.startIndex();
        Chair chair = Ui.connect();
        // Each name digit is a bit position, set where its value digit is not 0; items at one
        // byte are ORed.
        BluetoothManager.sendBytes(PayloadUtils.buildBytes(new BitItem[]{
                new BitItem(5, "210", "101"), new BitItem(5, "7", "1"), new BitItem(28, "76543210", "11111111")}));
        // 0xAA + 0x55 + 0x07 + 0x85 + 0xFF = 0x28A: low byte at 29, high byte at 30, 5A at 31.
        assertArrayEquals(new byte[]{0x00, (byte) 0xAA, 0x55, 0x07, 0, (byte) 0x85, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0x8A, 0x02, 0x5A}, chair.nextFrame());
        // Without items, a builder writes its command bits into the byte at its command offset; items win.
        BluetoothManager.sendBytes(PayloadUtils.buildBytes(PayloadUtils.newBuilder().setCommand(9, "76", "10")));
        assertArrayEquals(Ui.frame(9, 0x80), chair.nextFrame());
        BluetoothManager.sendBytes(PayloadUtils.buildBytes(PayloadUtils.newBuilder().setCommand(9, "76", "10")
                .setItems(new BitItem(4, "0", "1"))));
        assertArrayEquals(Ui.frame(4, 0x01), chair.nextFrame());
    }

    @Test
    public void aTwoEntryButtonSendsTheEntryOtherThanTheChairState() throws Exception {
        Ui.startIndex();
        Chair chair = Ui.connect();
        boolean[] lit = new boolean[1];
        // Air bag partial's Arm: on at bit 2 of byte 7, sends 0101 to turn it on and 0110 off.
        BooleanPayload arm = new BooleanPayload(on -> lit[0] = on)
                .addBean(PayloadUtils.newBuilder().setState(7, "2", "1").setCommand(6, "3210", "0101"))
                .addBean(PayloadUtils.newBuilder().setCommand(6, "3210", "0110"));
        PayloadUtils.payloadBytes[7] = 0x04;
        arm.stop();
        assertTrue(lit[0]);
        arm.start();
        assertArrayEquals(Ui.frame(6, 0x06), chair.nextFrame());
        PayloadUtils.payloadBytes[7] = 0;
        arm.stop();
        assertFalse(lit[0]);
        arm.start();
        assertArrayEquals(Ui.frame(6, 0x05), chair.nextFrame());
    }

    @Test
    public void settingReadsByte28OfTheChairState() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        Chair chair = Ui.connect();
        CustomizeUserEntity user = DatabaseManager.loadUsers().get(3);
        user.setEnabled(true);
        DatabaseManager.saveEntity(user);
        Ui.tap(root, R.id.index_setting);
        View row = ((ViewGroup) root.findViewById(R.id.setting_user_layout)).getChildAt(3);
        View speaker = root.findViewById(R.id.setting_speaker_on_off);
        View music = root.findViewById(R.id.setting_music_sync);
        // Sends user 4's program, so user 4 is the one whose session the chair may report.
        row.performClick();
        chair.nextFrame();
        Thread.sleep(50);
        Ui.idle();
        assertFalse(row.isSelected());
        // Bit 1: a session runs.
        chair.send(Ui.frame(28, 0x02));
        Ui.waitFor(row::isSelected);
        assertFalse(speaker.isSelected() || music.isSelected());
        chair.send(Ui.frame(28, 0x00));
        Ui.waitFor(() -> !row.isSelected());
        // Bit 0 the speaker, bits 2..7 all set music sync; the speaker also counts as a session.
        chair.send(Ui.frame(28, 0xFD));
        Ui.waitFor(row::isSelected);
        assertTrue(speaker.isSelected() && music.isSelected());
        chair.send(Ui.frame(28, 0x7D));
        Ui.waitFor(() -> !music.isSelected());
        assertTrue(speaker.isSelected());
    }
}
