/*
 * Edits one Reminder read from the intent extras that AlarmActivity.edit wrote. The time picker
 * and seven weekday boxes start from its date and dayMask, and the station comes from the
 * serialized "ALARM" extra. onExactAlarmAllowed reads the picker and boxes back into the Reminder,
 * calls updateNextDate and returns its extras with RESULT_OK. That method runs directly from the
 * answer to permission request 110; a denial opens the system screen for exact alarms instead.
 */
package appradio.pro.espanha.ui.alarm;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.AlarmCancelListener;
import androidx.AlarmPermissionClickListener;
import androidx.Reminder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.Radios;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Edits an alarm's time of day and weekdays for the station in the "ALARM" extra (none: the
 * default sound). Save returns RESULT_OK with the Reminder extras once exact alarms are allowed.
 */
public class AlarmEditActivity extends AppCompatActivity {
    public Reminder alarm;
    public Radios radio;
    public TimePicker timePicker;
    public LinearLayout days;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_edit);
        alarm = new Reminder();
        alarm.loadFromIntent(getIntent());
        radio = (Radios) getIntent().getSerializableExtra("ALARM");
        ((TextView) findViewById(R.id.alarm_station)).setText(radio != null ? radio.name : getString(R.string.alarm_sound));
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(alarm.date);
        timePicker = findViewById(R.id.time_picker);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(this));
        timePicker.setCurrentHour(time.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(time.get(Calendar.MINUTE));
        // One box per weekday, bit 0 = Monday ... bit 6 = Sunday as in Reminder
        days = findViewById(R.id.days);
        // getWeekdays() is indexed from Calendar.SUNDAY = 1 to Calendar.SATURDAY = 7, with index 0
        // empty.
        String[] names = new DateFormatSymbols().getWeekdays();
        for (int i = 0; i < 7; i++) {
            CheckBox day = new CheckBox(this);
            // (i + 1) % 7 + 1 maps box 0 to index 2 (Monday), box 5 to 7 (Saturday) and box 6 to 1
            // (Sunday), matching the bit order.
            day.setText(names[(i + 1) % 7 + 1]);
            // Bits 0 to 6 of an int are positive, so > 0 is a valid test for a set bit.
            day.setChecked((alarm.dayMask & (1 << i)) > 0);
            days.addView(day);
        }
        // Save clicks go to AlarmPermissionClickListener; the answer to request 110 is handled in
        // onRequestPermissionsResult.
        findViewById(R.id.bt_save).setOnClickListener(new AlarmPermissionClickListener(this));
        // Cancel asks for confirmation first: OK runs AlarmCancelListener, while the dialog's
        // cancel button only closes the dialog.
        findViewById(R.id.bt_cancel).setOnClickListener(v -> new AlertDialog.Builder(this).setMessage(R.string.alarm_discard)
                .setPositiveButton(android.R.string.ok, new AlarmCancelListener(this)).setNegativeButton(android.R.string.cancel, null).show());
    }

    public void onExactAlarmAllowed() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
        time.set(Calendar.MINUTE, timePicker.getCurrentMinute());
        // Seconds and milliseconds are zeroed so the stored time falls exactly on the chosen
        // minute of today, which may already be past.
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        alarm.date = time.getTimeInMillis();
        alarm.dayMask = 0;
        // The mask is rebuilt from the boxes; for example, checking Monday and Wednesday sets bits
        // 0 and 2, giving 1 | 4 = 5.
        for (int i = 0; i < 7; i++) {
            if (((CheckBox) days.getChildAt(i)).isChecked()) {
                alarm.dayMask |= 1 << i;
            }
        }
        // Without a station, result keeps the value that came in with the extras.
        if (radio != null) {
            alarm.result = radio.toString();
        }
        // This runs after date, dayMask and result are all set.
        alarm.updateNextDate();
        Intent data = new Intent();
        // AlarmActivity.onActivityResult reads these extras back with loadFromIntent.
        alarm.saveToIntent(data);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 110) {
            // An empty grantResults, as from an interrupted request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onExactAlarmAllowed();
            } else {
                // the exact-alarm access is granted on the system settings screen
                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName())));
            }
        }
    }
}
