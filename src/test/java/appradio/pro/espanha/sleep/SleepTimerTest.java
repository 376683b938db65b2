/*
 * Drives SleepActivity's dialog and its NumberPicker under Robolectric and checks the timer kept
 * in AppGlobals.sleepTimer. Each test starts by clearing the player service and database globals.
 * One test plays station 1, confirms two minutes and advances the main looper clock across the
 * two-minute mark. The other checks the picker's bounds, hold-to-repeat, empty text and cancelling
 * with zero.
 */
package appradio.pro.espanha.sleep;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.AppGlobals;
import androidx.appcompat.app.AlertDialog;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.ui.sleep.SleepActivity;
import appradio.pro.espanha.view.number.NumberPicker;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SleepTimerTest {
    @Before
    public void freshProcess() {
        AppGlobals.playerService = null;
        AppGlobals.database = null;
    }

    /** Sleep screen: the dialog shows 30, -/+ step, type 2, confirm; after 2 minutes the playing service stops. */
    @Test
    public void confirmedMinutesStopPlayback() throws Exception {
        TestHost.backend();
        MediaPlayerService service = TestHost.playerService();
        // Gives every source one hour of media and no preparation delay so the stream can prepare.
        // Unlike PlayActivityTest.open, no service-start intent is passed on by hand here; the
        // wait just holds until e() is true.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("ID", 1)).setup();
        assertTrue(TestHost.idleUntil(service::e));

        Robolectric.buildActivity(SleepActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        // The dialog opens at 30.
        assertEquals("30", picker.valueInput.getText().toString());
        picker.plusButton.performClick();
        picker.minusButton.performClick();
        picker.minusButton.performClick();
        // 30 + 1 - 1 - 1 = 29 shows that each button moves the value by one.
        assertEquals(29, picker.getValue());
        // The typed text, not the buttons, decides what is confirmed: 2 minutes.
        picker.valueInput.setText("2");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive click posted to the main looper before the dialog and timer are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNotNull(AppGlobals.sleepTimer);

        // Two minutes is 120 s. At 119 s e() must still be true; one more idle to 121 s crosses
        // the mark, so e() turns false and the timer is cleared. This pins the stop within a
        // two-second window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue("stopped too early", service.e());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(service.e());
        assertNull(AppGlobals.sleepTimer);
    }

    /** Picker rules: bounds 1..999, negatives ignored, hold repeats until released, empty text keeps the value, 0 cancels a timer. */
    @Test
    public void pickerBoundsRepeatAndZero() {
        SleepActivity activity = Robolectric.buildActivity(SleepActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.numberPicker);
        picker.setValue(2);
        picker.minusButton.performClick();
        picker.minusButton.performClick();
        // From 2, the first minus gives 1 and the second is held at the lower bound of 1.
        assertEquals(1, picker.getValue());
        // A negative value is ignored rather than clamped, so 1 stays.
        picker.setValue(-4);
        assertEquals(1, picker.getValue());
        // Values above the top are clamped to 999, and plus at 999 stays there.
        picker.setValue(5000);
        assertEquals("999", picker.valueInput.getText().toString());
        picker.plusButton.performClick();
        assertEquals(999, picker.getValue());

        picker.setValue(10);
        // A long click starts repeating, and 400 ms of looper time must raise 10 past 15. The
        // ACTION_UP touch stops it, so a further 400 ms changes nothing.
        picker.plusButton.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        long t = SystemClock.uptimeMillis();
        picker.plusButton.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        int held = picker.getValue();
        assertTrue("hold ran up to " + held, held > 15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(held, picker.getValue());

        // Clearing the text keeps the last value instead of reading it as zero.
        picker.valueInput.setText("");
        assertEquals(held, picker.getValue());

        // A running timer is started directly so that confirming 0 can be seen to cancel it.
        activity.startSleepTimer(5);
        assertNotNull(AppGlobals.sleepTimer);
        picker.valueInput.setText("0");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppGlobals.sleepTimer);
    }
}
