/*
 * Opens Splash_Screen under Robolectric, optionally with no active network, and checks which path
 * starts First_activity and that the splash finishes. Online, the ad path opens home and the
 * five-second fallback must not open it again. Offline, the dialog's positive button proceeds and
 * its negative button exits without opening anything. An ad that fails to load opens home after
 * three seconds.
 */
package black.orange.video.player.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private static Splash_Screen start(boolean online) {
        // Connectivity is cut before setup, because onCreate calls isOnline.
        if (!online) {
            ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(manager).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(Splash_Screen.class).setup().get();
    }

    private static void assertOpenedHome(Splash_Screen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(First_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withNetworkTheClosedAdOpensHomeOnceEvenWhenTheTimerFires() {
        Splash_Screen splash = start(true);
        // A plain idle runs only the work due now, so this launch comes from the ad listener, not
        // from the five-second post.
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedHome(splash);

        // Six seconds passes the 5000 ms SplashStartTask, which is expected to start nothing
        // because the first launch already cleared launchPending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutNetworkTheDialogsPositiveButtonProceeds() {
        Splash_Screen splash = start(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedHome(splash);
    }

    @Test
    public void withoutNetworkTheDialogsNegativeButtonExits() {
        Splash_Screen splash = start(false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFailedAdLoadOpensHomeAfterThreeSeconds() {
        // The splash is started offline, so proceed never ran and no five-second task is pending;
        // only the failure path can open home.
        Splash_Screen splash = start(false);
        new SplashAdListener(splash).onAdFailedToLoad(2);
        // At 2900 ms the three-second delay has not passed, so nothing may be open yet; 200 ms
        // more reaches 3100 ms, which is past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertOpenedHome(splash);
    }
}
