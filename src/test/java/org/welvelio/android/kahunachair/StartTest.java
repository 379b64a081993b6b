/*
 * Robolectric tests of the app's start and of the main screen's menu. The welcome screen asks for
 * coarse location. Granting it starts IndexActivity and finishes the welcome screen. Refusing it
 * shows a dialog whose positive button opens the app's system details page. The two permission
 * tests share welcomeAsksForLocation and then call onRequestPermissionsResult themselves. The menu
 * and back-stack tests start from Ui.startIndex, which clears the app's static state first, and
 * the back-stack test also connects a Chair so it can check the frame the Auto screen writes.
 */
package org.welvelio.android.kahunachair;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.activity.WelcomeActivity;
import org.welvelio.android.kahunachair.activity.base.UIActivity;
import org.welvelio.android.kahunachair.fragment.AutoFragment;
import org.welvelio.android.kahunachair.fragment.ManualFragment;
import org.welvelio.android.kahunachair.fragment.SettingFragment;
import org.welvelio.android.kahunachair.fragment.base.TFragment;

import standin.Chair;

/**
 * The start and the main screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Both permission tests start here: WelcomeActivity is set up, its permission request is
     * checked (code 10100, coarse location first), and the activity is returned with no started
     * intents left queued.
     */
    private WelcomeActivity welcomeAsksForLocation() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the paused main looper's clock by two seconds, running what was posted for that
        // span, before the last permission request is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        assertEquals(10100, request.requestCode);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, request.requestedPermissions[0]);
        // Skips Android's own permission screen.
        while (shadowOf(welcome).getNextStartedActivity() != null) ;
        return welcome;
    }

    @Test
    public void grantedLocationOpensTheMainScreen() {
        // Checks that Robolectric created the app's MyApplication and not a default Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        WelcomeActivity welcome = welcomeAsksForLocation();
        // Robolectric shows no real prompt, so the answer is fed in directly with the same request
        // code the activity used.
        welcome.onRequestPermissionsResult(10100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(IndexActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusedLocationShowsPermissionFailed() {
        WelcomeActivity welcome = welcomeAsksForLocation();
        welcome.onRequestPermissionsResult(10100, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        // Ui.find walks the latest showing dialog's views for a view whose text is exactly this
        // string.
        assertNotNull(Ui.find(Ui.dialogView(), "Permission failed"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The expected intent is the system's application details action with a package URI for
        // this app, and the welcome screen finishes as well.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        Intent settings = shadowOf(welcome).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:org.welvelio.android.kahunachair", settings.getDataString());
        assertTrue(welcome.isFinishing());
        // Runs what is still queued on the main looper after the activity starts finishing.
        Ui.idle();
    }

    @Test
    public void leftMenuShowsEachScreen() {
        // Auto is the content fragment IndexActivity opens with.
        IndexActivity index = Ui.startIndex();
        assertTrue(index.getContentFragment() instanceof AutoFragment);
        // Each menu tap replaces the content fragment; ending on index_auto shows that switching
        // back to the first screen works too.
        Ui.tap(index.getWindow().getDecorView(), R.id.index_manual);
        assertTrue(index.getContentFragment() instanceof ManualFragment);
        Ui.tap(index.getWindow().getDecorView(), R.id.index_setting);
        assertTrue(index.getContentFragment() instanceof SettingFragment);
        Ui.tap(index.getWindow().getDecorView(), R.id.index_auto);
        assertTrue(index.getContentFragment() instanceof AutoFragment);
    }

    @Test
    public void aScreenBackFromTheBackStackKeepsWorking() throws Exception {
        IndexActivity index = Ui.startIndex();
        // The connected Chair receives what the Auto screen writes, so the renew tap below can be
        // checked.
        Chair chair = Ui.connect();
        // Each time, Back takes Auto's kept view back; leaving it again must not unbind it twice.
        for (int i = 0; i < 2; i++) {
            // replaceFragmentWithBackStack is reached by reflection; ClassParameter gives the
            // exact parameter types (TFragment, boolean) the method lookup needs.
            ReflectionHelpers.callInstanceMethod(UIActivity.class, index, "replaceFragmentWithBackStack",
                    ClassParameter.from(TFragment.class, new ManualFragment()), ClassParameter.from(boolean.class, true));
            Ui.idle();
            // Back pops the ManualFragment and brings Auto's kept view back.
            index.onBackPressed();
            Ui.idle();
        }
        assertTrue(index.getContentFragment() instanceof AutoFragment);
        Ui.tap(index.getWindow().getDecorView(), R.id.auto_renew);
        // After two rounds Auto must still write: the renew tap must send the start command with
        // byte 4 set to 0x01, checksum included, as the Chair reads it off the socket.
        assertArrayEquals(Ui.frame(4, 0x01), chair.nextFrame());
    }
}
