package androidx;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import appradio.pro.espanha.ui.alarm.AlarmActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved alarms, ordered by next time. Each is kept as the URI of an Intent holding its
 * Reminder extras, and armed with AlarmManager to open AlarmActivity, which rings it.
 */
public class AlarmStore {
    public final Context context;
    public final ArrayList<Reminder> alarms = new ArrayList<>();

    public AlarmStore(Context context) {
        this.context = context;
        // Entries are newline-separated Intent URIs. An unset preference splits into one empty
        // entry, which is skipped.
        for (String uri : prefs().getString("alarms", "").split("\n")) {
            if (uri.isEmpty()) {
                continue;
            }
            // An entry that fails to parse is dropped without notice, and the next save rewrites
            // the list without it.
            try {
                Reminder alarm = new Reminder();
                alarm.loadFromIntent(Intent.parseUri(uri, 0));
                alarms.add(alarm);
            } catch (URISyntaxException ignored) {
            }
        }
        Collections.sort(alarms);
    }

    public SharedPreferences prefs() {
        return context.getSharedPreferences("alarms", Context.MODE_PRIVATE);
    }

    /**
     * A new alarm (id 0) gets an id; an alarm with a known id replaces the saved one.
     */
    public void add(Reminder alarm) {
        // Id 0 means not yet stored. The current time in milliseconds becomes the id and also
        // feeds the request code in save().
        if (alarm.id == 0) {
            alarm.id = System.currentTimeMillis();
        }
        // The loop walks backward so that a removal does not skip the next item. Every entry with
        // this id goes.
        for (int i = alarms.size() - 1; i >= 0; i--) {
            if (alarms.get(i).id == alarm.id) {
                alarms.remove(i);
            }
        }
        alarms.add(alarm);
        Collections.sort(alarms);
    }

    /**
     * Writes the alarms and arms each at its next time.
     */
    public void save() {
        StringBuilder text = new StringBuilder();
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        for (Reminder alarm : alarms) {
            Intent intent = new Intent(context, AlarmActivity.class);
            alarm.saveToIntent(intent);
            text.append(intent.toUri(0)).append('\n');
            // The request code is the id cast to int, which keeps its low 32 bits.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
            // code.
            PendingIntent ring = PendingIntent.getActivity(context, (int) alarm.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // One PendingIntent serves both as the alarm target and as the intent shown for the
            // alarm clock.
            manager.setAlarmClock(new AlarmManager.AlarmClockInfo(alarm.nextTime, ring), ring);
        }
        // apply() writes in the background, so the preference may not be on disk yet when save
        // returns.
        prefs().edit().putString("alarms", text.toString()).apply();
    }
}
