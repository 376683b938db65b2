/*
 * Robolectric checks on the splash activity's start-up branches. In the first, a directory placed
 * where the database file should be makes storage opening fail. That failure shows an error dialog
 * whose OK finishes the splash without starting another screen. In the second, with no active
 * network, the splash queues a delayed message and opens the main list about three seconds later.
 */
package appradio.pro.espanha.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;
import androidx.AppGlobals;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.ui.main.MainActivity;
import appradio.pro.espanha.ui.splash.SplashActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The splash's storage check and offline wait. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void storageFailureShowsTheErrorDialogWhoseOkClosesTheApp() throws Exception {
        // Clearing the shared database makes the splash open it again rather than reuse one left
        // by another test.
        AppGlobals.database = null;
        // A directory at the database file's path makes opening the database fail.
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("database_users.db").mkdirs());
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The storage check runs off the main thread, so the dialog is awaited rather than
        // expected at once.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(s.getString(R.string.error_storage), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 40 seconds of simulated time shows that no delayed start fires after OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(s.isFinishing());
        assertEquals(null, shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void offlineTheListOpensAfterThreeSeconds() throws Exception {
        AppGlobals.database = null;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network is how the offline case is simulated.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The offline wait is a delayed message with what 0 on the splash's handler; waiting for
        // it ensures the clock below starts after it is queued.
        assertTrue(TestHost.idleUntil(() -> splash.handler.hasMessages(0)));
        // At 2900 ms nothing has started; another 200 ms (3100 ms total) crosses the three-second
        // mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
