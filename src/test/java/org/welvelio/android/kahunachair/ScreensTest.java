/*
 * Works each screen and checks the frame that reaches the chair for every control. The exception
 * is Setting's update entry, which opens a web page through ACTION_VIEW and sends nothing.
 */
package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.welvelio.android.kahunachair.activity.IndexActivity;

import standin.Chair;

/**
 * Auto programs, manual massage, update, and speaker and music sync.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void autoProgramsAndSpecialSportsSendTheirProgram() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        Chair chair = Ui.connect();
        Ui.tap(root, R.id.auto_renew);
        assertArrayEquals(Ui.frame(4, 0x01), chair.nextFrame());
        Ui.tap(root, R.id.auto_sleep_aid);
        // Sleep aid and golfer mode both set byte 5 bit 7 beside their program number in byte 4,
        // 0x02 and 0x05.
        assertArrayEquals(Ui.frame(4, 0x02, 5, 0x80), chair.nextFrame());
        Ui.choose(root, R.id.auto_special_sports_massage, "GOLFER MODE");
        assertArrayEquals(Ui.frame(4, 0x05, 5, 0x80), chair.nextFrame());
    }

    @Test
    public void manualStrokesDialogsAndHeldUpSendTheirFrames() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        Chair chair = Ui.connect();
        Ui.tap(root, R.id.index_manual);
        Ui.tap(root, R.id.manual_kneading);
        assertArrayEquals(Ui.frame(4, 0x08), chair.nextFrame());
        // Down sends byte 9 bit 7, the same bit as down1 on the main screen.
        Ui.tap(root, R.id.manual_down);
        assertArrayEquals(Ui.frame(9, 0x80), chair.nextFrame());
        // Each row holds the control, the option chosen in its dialog, and the byte and value the
        // frame is expected to carry; Arm's 0x05 is its on command.
        Object[][] dialogs = {{R.id.manual_body_part, "Partial", 4, 0x80}, {R.id.manual_wide_width, "NARROW", 5, 0x03},
                {R.id.manual_speed, "3", 5, 0x0C}, {R.id.manual_air_bag_partial, "Arm", 6, 0x05},
                {R.id.manual_air_bag_intensity, "4", 6, 0x40}, {R.id.manual_foot_roller, "OFF", 7, 0x10}};
        Ui.chooseEach(root, chair, dialogs);
        Thread.sleep(50);
        Ui.idle();

        // Held, up repeats until released. (SystemClock.sleep does not wait under Robolectric, so
        // the repeats come fast: the hold is cut as soon as the first one is queued.)
        View up = root.findViewById(R.id.manual_up);
        up.setPressed(true);
        assertTrue(up.performLongClick());
        // Polls for up to about a second until the main looper has work queued, which is the first
        // repeat, and releases a few milliseconds later.
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(1);
        }
        Thread.sleep(5);
        up.setPressed(false);
        Ui.idle();
        // Calf roller names no command: nothing follows the repeats.
        Ui.tap(root, R.id.manual_calf_roller);
        // Every frame left must be up's, byte 9 bit 6, and at least two must have come, so the
        // hold did repeat and calf roller added none.
        int repeats = 0;
        for (byte[] frame; (frame = chair.nextFrame()) != null; repeats++) {
            assertArrayEquals(Ui.frame(9, 0x40), frame);
        }
        assertTrue(repeats >= 2);
    }

    @Test
    public void updateOpensTheUpdatePage() {
        IndexActivity index = Ui.startIndex();
        Ui.tap(index.getWindow().getDecorView(), R.id.index_setting);
        Ui.tap(index.getWindow().getDecorView(), R.id.setting_update);
        // No connection is made here; the test only checks the view intent for the update page.
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.massagechair.example/app-update/", intent.getDataString());
    }

    @Test
    public void speakerAndMusicSyncSendTheirBitsAndLightPerTheChairState() throws Exception {
        View root = Ui.startIndex().getWindow().getDecorView();
        Chair chair = Ui.connect();
        Ui.tap(root, R.id.index_setting);
        View speaker = root.findViewById(R.id.setting_speaker_on_off);
        View music = root.findViewById(R.id.setting_music_sync);
        Ui.tap(root, R.id.setting_speaker_on_off);
        assertArrayEquals(Ui.frame(28, 0x01), chair.nextFrame());
        // The chair answers with the frame as its state.
        Ui.waitFor(speaker::isSelected);
        assertFalse(music.isSelected());
        Ui.tap(root, R.id.setting_music_sync);
        // Music sync's 0xFC sets bits 2 to 7 and clears bit 0, so when the chair echoes it, the
        // speaker goes dark.
        assertArrayEquals(Ui.frame(28, 0xFC), chair.nextFrame());
        Ui.waitFor(music::isSelected);
        assertFalse(speaker.isSelected());
    }
}
