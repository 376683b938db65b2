/*
 * Exercises the alarm feature under Robolectric: creating and editing an alarm from the player,
 * computing the next trigger from a weekday mask, persisting the sorted store, re-arming after
 * boot and ringing. Tests read scheduled alarms back through the shadow AlarmManager. They ring
 * them with fire, which replays the saved PendingIntent's intent through AlarmActivity and then
 * runs the AlarmService that activity started. Day masks use bit 0 for Monday through bit 6 for
 * Sunday, as the shift in weekdaySearch shows.
 */
package appradio.pro.espanha.alarm;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import androidx.AlarmStore;
import androidx.AppGlobals;
import androidx.Reminder;
import androidx.AudioPlayer;
import androidx.appcompat.app.AlertDialog;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.service.alarm.AlarmService;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.alarm.AlarmActivity;
import appradio.pro.espanha.ui.alarm.AlarmEditActivity;
import appradio.pro.espanha.ui.player.PlayActivity;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    /**
     * Static fields can outlive a single test, so the cached player service and database are
     * dropped and each test rebuilds them as a new process would.
     */
    @Before
    public void freshProcess() {
        AppGlobals.playerService = null;
        AppGlobals.database = null;
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Shadow of the real AlarmManager, used to peek at what the app has scheduled.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * AlarmActivity is built with the ringing intent and is expected to start services; the loop
     * skips MediaPlayerService starts and takes the first other one. If no other service was
     * started, getNextStartedService yields null and the loop throws. The alarm service then gets
     * one start command, and the main looper is idled so posted playback work runs before the
     * service is returned.
     */
    private AlarmService fire(Intent ring) {
        Robolectric.buildActivity(AlarmActivity.class, ring).setup();
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getComponent().getClassName().endsWith("MediaPlayerService")) start = shadowOf(app).getNextStartedService();
        AlarmService service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** From the player: set 07:30 on two days, cancel once, save (exact-alarm permission, code 110); armed, listed, fires the station. */
    @Test
    public void saveListAndFire() throws Exception {
        // Every fake media source reports a one-hour duration and no preparation delay, so streams
        // prepare at once.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        TestHost.backend();
        MediaPlayerService radio = TestHost.playerService();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("ID", 1)).setup().get();
        // Waits until the player service's e() turns true for station 1 before opening the alarm
        // editor from the player.
        assertTrue(TestHost.idleUntil(radio::e));
        play.extrasFragment.getView().findViewById(R.id.bt_alarm).performClick();
        // The alarm button starts the editor for a result; this intent is reused to open the
        // editor twice.
        Intent editIntent = shadowOf(play).getNextStartedActivityForResult().intent;

        AlarmEditActivity edit = Robolectric.buildActivity(AlarmEditActivity.class, editIntent).setup().get();
        // Cancelling asks for confirmation; accepting it finishes the editor without RESULT_OK, so
        // nothing is saved.
        edit.findViewById(R.id.bt_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertNotEquals(AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultCode());

        edit = Robolectric.buildActivity(AlarmEditActivity.class, editIntent).setup().get();
        assertEquals("Cadena Uno", ((TextView) edit.findViewById(R.id.alarm_station)).getText().toString());
        edit.timePicker.setCurrentHour(7);
        edit.timePicker.setCurrentMinute(30);
        // Children 0 and 3 are checked and the rest cleared, so the saved mask is 1 + 8 = 9.
        for (int i = 0; i < 7; i++) ((CheckBox) edit.days.getChildAt(i)).setChecked(i == 0 || i == 3);
        edit.findViewById(R.id.bt_save).performClick();
        // Saving first asks for the exact-alarm permission with request code 110; RESULT_OK is set
        // only once the grant comes back through onRequestPermissionsResult.
        assertEquals(110, shadowOf(edit).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
        edit.onRequestPermissionsResult(110, new String[]{"android.permission.SCHEDULE_EXACT_ALARM"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultCode());
        // Hands the editor's result to the player as the framework would.
        shadowOf(play).receiveResult(editIntent, AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultIntent());

        Reminder saved = new Reminder();
        saved.loadFromIntent(shadowOf(edit).getResultIntent());
        assertEquals(9, saved.dayMask);
        // The armed system alarm must trigger exactly at the saved reminder's next time.
        assertEquals(saved.nextTime, alarms().peekNextScheduledAlarm().getTriggerAtMs());

        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // Rows read as the formatted next time, two spaces, then the station name.
        assertEquals(DateFormat.format("EEE dd/MM/yyyy HH:mm", saved.nextTime) + "  Cadena Uno", list.listAdapter.getItem(0));
        ((ListView) list.findViewById(R.id.list_alarm)).performItemClick(null, 0, 0);
        // Tapping the first row reopens the editor for that alarm with its stored 07:30; changing
        // only the hour gives 08:30.
        Intent again = shadowOf(list).getNextStartedActivityForResult().intent;
        edit = Robolectric.buildActivity(AlarmEditActivity.class, again).setup().get();
        assertEquals(30, (int) edit.timePicker.getCurrentMinute());
        edit.timePicker.setCurrentHour(8);
        // The grant from above is still held, so this save completes without another permission
        // round trip.
        edit.findViewById(R.id.bt_save).performClick();
        shadowOf(list).receiveResult(again, AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultIntent());
        // Still one row: the edited alarm replaces the old entry instead of adding a second.
        assertEquals(1, list.listAdapter.getCount());
        assertTrue(list.listAdapter.getItem(0), list.listAdapter.getItem(0).endsWith("08:30  Cadena Uno"));

        // Rings whatever is scheduled next, which is the edited alarm, and reaches the inner
        // engine of the alarm service's player.
        AudioPlayer.Engine ringing = fire(shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent()).player.engine.engine;
        assertFalse("the radio keeps playing under the alarm", radio.e());
        // The alarm plays the stream of station 1, the station the editor was opened from.
        assertTrue(ringing.source.toString().endsWith("/stream/1"));
        assertTrue(ringing.c());
    }

    /**
     * Builds a reminder with the given date and mask and returns the next time that updateNextDate
     * computes.
     */
    private static long next(long date, int mask) {
        Reminder r = new Reminder();
        r.date = date;
        r.dayMask = mask;
        r.updateNextDate();
        return r.nextTime;
    }

    /** Next time: today's time passed -> next set day; later today -> today; no days -> ten years; store sorted, same id replaced. */
    @Test
    public void weekdaySearch() {
        Calendar day = Calendar.getInstance();
        // Maps Calendar's Sunday=1..Saturday=7 onto the mask; the modulo binds before the shift,
        // so Monday gives (2+5)%7 = 0, value 1, and Sunday gives (1+5)%7 = 6, value 64.
        int today = 1 << (day.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // Today's midnight has already passed when the test runs, so a reminder at that time can't
        // ring today.
        long midnight = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // Today plus the following day, with 64 wrapping to 1 for Sunday to Monday; today's time
        // has passed, so the result is tomorrow's midnight.
        assertEquals(day.getTimeInMillis(), next(midnight, today | (today == 64 ? 1 : today << 1)));
        day.add(Calendar.DAY_OF_MONTH, 6);
        // With only today set, the next match is a week after today's midnight, and day now stands
        // at +7.
        assertEquals(day.getTimeInMillis(), next(midnight, today));
        // One second before tomorrow is still ahead, so today's date itself comes back.
        assertEquals(midnight + 86399000L, next(midnight + 86399000L, today));
        day.add(Calendar.DAY_OF_MONTH, -7);
        day.add(Calendar.YEAR, 10);
        // Back to today, then ten years on: an empty mask yields a time ten years out.
        assertEquals(day.getTimeInMillis(), next(midnight, 0));

        AlarmStore store = new AlarmStore(app);
        // Ids equal masks, so the second today entry shares the first one's id and replaces it,
        // leaving 3. By next time, 127 rings tomorrow, today's mask in seven days and 0 in ten
        // years.
        for (int mask : new int[]{0, today, 127, today}) {
            Reminder r = new Reminder();
            r.id = mask;
            r.date = midnight;
            r.dayMask = mask;
            r.updateNextDate();
            store.add(r);
        }
        store.save();
        // A new store reads back what save wrote, so this checks persistence as well as order.
        AlarmStore loaded = new AlarmStore(app);
        assertEquals(3, loaded.alarms.size());
        assertEquals(127, loaded.alarms.get(0).dayMask);
        assertEquals(0, loaded.alarms.get(2).dayMask);
    }

    /** Reboot: the boot receiver re-arms saved alarms; a station whose stream fails rings the bundled sound. */
    @Test
    public void bootAndFallback() {
        // With no alarms stored, the list shows its hint text.
        assertEquals(android.view.View.VISIBLE, Robolectric.buildActivity(AlarmActivity.class).setup().get().hintText.getVisibility());
        AlarmStore store = new AlarmStore(app);
        Reminder alarm = new Reminder();
        // The station JSON points its stream at a local port where nothing answers.
        alarm.result = "{\"_id\": \"9\",\"name\": \"Muda\",\"streaming\": \"http://127.0.0.1:9/dead\",\"image\": \"\"}";
        store.add(alarm);
        // Saving arms the system alarm, which is then cancelled to mimic alarms being lost on
        // reboot.
        store.save();
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarms().peekNextScheduledAlarm().operation);
        assertNull(alarms().peekNextScheduledAlarm());
        // The boot broadcast, limited to this package, must re-arm from the store at the same next
        // time.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(alarm.nextTime, alarms().peekNextScheduledAlarm().getTriggerAtMs());

        // Ringing players here report a one-second duration.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmService ringing = fire(shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent());
        assertEquals("http://127.0.0.1:9/dead", ringing.player.engine.engine.source.toString());
        android.media.MediaPlayer dead = ringing.player.engine.engine.player;
        // Fires the error listener of the stream's MediaPlayer.
        shadowOf(dead).invokeErrorListener(1, -1004);
        shadowOf(Looper.getMainLooper()).idle();
        AudioPlayer.Engine sound = ringing.player.engine.engine;
        // After the error the engine swaps to a raw resource URI; the next line pins that id to
        // R.raw.alarm_default.
        assertEquals("rawresource:///2131755008", sound.source.toString());
        assertEquals(R.raw.alarm_default, 2131755008);
        assertTrue(sound.c() && sound.player.isLooping());
        // The failed MediaPlayer must be released, reaching the END state.
        assertEquals("the failed player is released", ShadowMediaPlayer.State.END, shadowOf(dead).getState());
    }
}
