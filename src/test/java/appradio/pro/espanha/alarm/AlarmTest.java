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
import android.widget.CheckBox;
import android.widget.ListView;
import androidx.AlarmStore;
import androidx.Reminder;
import androidx.appcompat.app.AlertDialog;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.service.alarm.AlarmService;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.alarm.AlarmActivity;
import appradio.pro.espanha.ui.alarm.AlarmEditActivity;
import appradio.pro.espanha.ui.player.PlayActivity;
import java.util.Calendar;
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
    private final Application app = RuntimeEnvironment.getApplication();

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private AlarmService fire(Intent ring) {
        Robolectric.buildActivity(AlarmActivity.class, ring).setup();
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getComponent().getClassName().endsWith("MediaPlayerService")) start = shadowOf(app).getNextStartedService();
        assertEquals(AlarmService.class.getName(), start.getComponent().getClassName());
        AlarmService service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    /** From the player: set 07:30 on two days, cancel once, save (exact-alarm permission, code 110); armed, listed, fires the station. */
    @Test
    public void saveListAndFire() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        TestHost.backend();
        MediaPlayerService radio = TestHost.playerService();
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("ID", 1)).setup().get();
        assertTrue(TestHost.idleUntil(radio::e));
        play.extrasFragment.getView().findViewById(R.id.bt_alarm).performClick();
        Intent editIntent = shadowOf(play).getNextStartedActivityForResult().intent;

        AlarmEditActivity edit = Robolectric.buildActivity(AlarmEditActivity.class, editIntent).setup().get();
        edit.findViewById(R.id.bt_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
        assertNotEquals(AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultCode());

        edit = Robolectric.buildActivity(AlarmEditActivity.class, editIntent).setup().get();
        assertEquals("Cadena Uno", ((android.widget.TextView) edit.findViewById(R.id.alarm_station)).getText().toString());
        edit.timePicker.setCurrentHour(7);
        edit.timePicker.setCurrentMinute(30);
        for (int i = 0; i < 7; i++) ((CheckBox) edit.days.getChildAt(i)).setChecked(i == 0 || i == 3);
        edit.findViewById(R.id.bt_save).performClick();
        assertEquals(110, shadowOf(edit).getLastRequestedPermission().requestCode);
        assertFalse(edit.isFinishing());
        shadowOf(app).grantPermissions("android.permission.SCHEDULE_EXACT_ALARM");
        edit.onRequestPermissionsResult(110, new String[]{"android.permission.SCHEDULE_EXACT_ALARM"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultCode());
        shadowOf(play).receiveResult(editIntent, AlarmEditActivity.RESULT_OK, shadowOf(edit).getResultIntent());

        Reminder saved = new Reminder();
        saved.loadFromIntent(shadowOf(edit).getResultIntent());
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(saved.nextTime);
        assertEquals(7, next.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, next.get(Calendar.MINUTE));
        int dow = next.get(Calendar.DAY_OF_WEEK);
        assertTrue(dow == Calendar.MONDAY || dow == Calendar.THURSDAY);
        ShadowAlarmManager.ScheduledAlarm armed = alarms().peekNextScheduledAlarm();
        assertEquals(saved.nextTime, armed.getTriggerAtMs());

        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        assertEquals(1, list.listAdapter.getCount());
        assertTrue(list.listAdapter.getItem(0), list.listAdapter.getItem(0).endsWith("07:30  Cadena Uno"));
        ((ListView) list.findViewById(R.id.list_alarm)).performItemClick(null, 0, 0);
        assertEquals(AlarmEditActivity.class.getName(), shadowOf(list).getNextStartedActivityForResult().intent.getComponent().getClassName());

        AlarmService ringing = fire(shadowOf(armed.operation).getSavedIntent());
        assertFalse("the radio keeps playing under the alarm", radio.e());
        assertTrue(ringing.player.engine.engine.source.toString().endsWith("/stream/1"));
        assertTrue(ringing.player.engine.engine.c());
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    /** Next time: today's time passed -> next set day; later today -> today; no days -> ten years; store sorted by it. */
    @Test
    public void weekdaySearch() {
        Calendar now = Calendar.getInstance();
        int today = (now.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        Calendar midnight = (Calendar) now.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        Reminder r = new Reminder();
        r.date = midnight.getTimeInMillis();
        r.dayMask = 1 << today;
        r.updateNextDate();
        Calendar expected = (Calendar) midnight.clone();
        expected.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(expected.getTimeInMillis(), r.nextTime);
        r.date = midnight.getTimeInMillis();
        r.dayMask = (1 << today) | (1 << ((today + 1) % 7));
        r.updateNextDate();
        expected.add(Calendar.DAY_OF_MONTH, -6);
        assertEquals(expected.getTimeInMillis(), r.nextTime);
        Reminder late = new Reminder();
        late.date = midnight.getTimeInMillis() + 86399000L;
        late.dayMask = 1 << today;
        late.updateNextDate();
        assertEquals(midnight.getTimeInMillis() + 86399000L, late.nextTime);
        Reminder none = new Reminder();
        none.date = midnight.getTimeInMillis();
        none.dayMask = 0;
        none.updateNextDate();
        expected = (Calendar) midnight.clone();
        expected.add(Calendar.YEAR, 10);
        assertEquals(expected.getTimeInMillis(), none.nextTime);

        AlarmStore store = new AlarmStore(app);
        none.id = 1;
        r.id = 2;
        late.id = 3;
        store.add(none);
        store.add(r);
        store.add(late);
        store.add(r);
        store.save();
        AlarmStore loaded = new AlarmStore(app);
        assertEquals(3, loaded.alarms.size());
        assertEquals(late.nextTime, loaded.alarms.get(0).nextTime);
        assertEquals(none.nextTime, loaded.alarms.get(2).nextTime);
    }

    /** Reboot: the boot receiver re-arms saved alarms; a station whose stream fails rings the bundled sound. */
    @Test
    public void bootAndFallback() {
        AlarmStore store = new AlarmStore(app);
        Reminder alarm = new Reminder();
        alarm.result = "{\"_id\": \"9\",\"name\": \"Muda\",\"streaming\": \"http://127.0.0.1:9/dead\",\"image\": \"\"}";
        store.add(alarm);
        store.save();
        ShadowAlarmManager.ScheduledAlarm armed = alarms().peekNextScheduledAlarm();
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(armed.operation);
        assertNull(alarms().peekNextScheduledAlarm());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(alarm.nextTime, alarms().peekNextScheduledAlarm().getTriggerAtMs());

        ShadowMediaPlayer.MediaInfo dead = new ShadowMediaPlayer.MediaInfo(1000, 0);
        dead.scheduleErrorAtOffset(0, 1, -1004);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> ds.toString().contains("dead") ? dead : new ShadowMediaPlayer.MediaInfo(1000, 0));
        AlarmService ringing = fire(shadowOf(alarms().peekNextScheduledAlarm().operation).getSavedIntent());
        assertEquals("rawresource:///2131755008", ringing.player.engine.engine.source.toString());
        assertEquals(R.raw.alarm_default, 2131755008);
        assertTrue(ringing.player.engine.engine.c());
        assertTrue(ringing.player.engine.engine.player.isLooping());
    }
}
