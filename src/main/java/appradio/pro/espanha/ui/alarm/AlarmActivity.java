/*
 * Shows the alarms from AlarmStore as text rows and opens AlarmEditActivity to add or edit one
 * under request 103. A RESULT_OK answer is loaded into a Reminder, added to the store, saved, and
 * the list is rebuilt. When the starting intent carries the "appradio.pro.espanha.id" extra,
 * ring() passes those extras to AlarmService and shows a dialog that can only be left through its
 * Stop button, which stops the service.
 */
package appradio.pro.espanha.ui.alarm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.AlarmStore;
import androidx.DrawerBaseActivity;
import androidx.Reminder;
import androidx.appcompat.app.AlertDialog;

import appradio.pro.espanha.R;
import appradio.pro.espanha.service.alarm.AlarmService;
import appradio.pro.espanha.utils.objects.Radios;

/**
 * Lists the saved alarms by next time, adds and edits them through AlarmEditActivity, and rings an
 * alarm when AlarmManager opens it with the alarm's extras.
 */
public class AlarmActivity extends DrawerBaseActivity implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
    public AlarmStore store;
    public ArrayAdapter<String> listAdapter;
    public TextView hintText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        setupDrawer(R.id.toolbar, R.id.drawer);
        setTitle(R.string.alarm);
        store = new AlarmStore(this);
        listAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = findViewById(R.id.list_alarm);
        list.setAdapter(listAdapter);
        list.setOnItemClickListener(this);
        hintText = findViewById(R.id.text_hint);
        // The activity itself is the View click listener; onClick(View) forwards each click to
        // DrawerBaseActivity before handling the add button.
        findViewById(R.id.bt_add).setOnClickListener(this);
        showAlarms();
        if (getIntent().hasExtra("appradio.pro.espanha.id")) {
            ring(getIntent());
        }
    }

    public String stationName(Reminder alarm) {
        // An empty result means the alarm has no station; otherwise it is parsed back with
        // Radios.toResult from the radio.toString() that AlarmEditActivity stores.
        return alarm.result.isEmpty() ? getString(R.string.alarm_sound) : Radios.toResult(alarm.result).name;
    }

    public void showAlarms() {
        listAdapter.clear();
        for (Reminder alarm : store.alarms) {
            // Each row is the next time as abbreviated weekday, day/month/year and 24-hour time,
            // then two spaces and the station name.
            listAdapter.add(DateFormat.format("EEE dd/MM/yyyy HH:mm", alarm.nextTime) + "  " + stationName(alarm));
        }
        // The hint shows only when the store holds no alarms.
        hintText.setVisibility(store.alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens the editor on the given alarm, or on a new one when it is null.
     */
    public void edit(Reminder alarm) {
        // The boolean "ID" extra tells the editor whether it edits an existing alarm (true) or a
        // new one (false).
        Intent intent = new Intent(this, AlarmEditActivity.class).putExtra("ID", alarm != null);
        if (alarm == null) {
            // A fresh Reminder supplies the editor's starting values for a new alarm.
            alarm = new Reminder();
        } else if (!alarm.result.isEmpty()) {
            // Without this "ALARM" extra, the editor shows the default alarm sound.
            intent.putExtra("ALARM", Radios.toResult(alarm.result));
        }
        alarm.saveToIntent(intent);
        // The request code 103 is matched in onActivityResult.
        startActivityForResult(intent, 103);
    }

    /**
     * Plays the alarm through AlarmService until it is stopped, and arms the alarm's next time.
     */
    public void ring(Intent alarmIntent) {
        Reminder alarm = new Reminder();
        alarm.loadFromIntent(alarmIntent);
        startService(new Intent(this, AlarmService.class).putExtras(alarmIntent));
        store.save();
        showAlarms();
        // Because the dialog is not cancelable, Back and outside taps leave it open, so Stop is
        // the only way to end the sound.
        new AlertDialog.Builder(this).setTitle(R.string.alarm).setMessage(stationName(alarm)).setCancelable(false)
                .setPositiveButton(R.string.stop, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        stopService(new Intent(this, AlarmService.class));
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The drawer base class handles its own clicks first.
        super.onClick(view);
        if (view.getId() == R.id.bt_add) {
            edit(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes store.alarms directly, because showAlarms clears the adapter and
        // adds rows in the store's order.
        edit(store.alarms.get(position));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or discarded edit returns without RESULT_OK, so nothing is stored.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            Reminder alarm = new Reminder();
            alarm.loadFromIntent(data);
            store.add(alarm);
            store.save();
            showAlarms();
        }
    }
}
