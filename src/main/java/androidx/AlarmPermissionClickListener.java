/*
 * Handles a tap in the alarm editor. On API 31 and later it requests the exact-alarm permission if
 * it is not yet granted, and otherwise it goes straight to the activity's exact-alarm handling.
 */
package androidx;

import android.os.Build;
import android.view.View;

import appradio.pro.espanha.ui.alarm.AlarmEditActivity;

public final class AlarmPermissionClickListener implements View.OnClickListener {
    public final AlarmEditActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlarmEditActivity alarmEditActivity = this.activity;
        if (Build.VERSION.SDK_INT >= 31) {
            String[] permissions = {"android.permission.SCHEDULE_EXACT_ALARM"};
            // Zero is PackageManager.PERMISSION_GRANTED. When the permission is missing, the
            // answer arrives later under request code 110, so onExactAlarmAllowed is not called
            // from here in that case.
            if (alarmEditActivity.checkSelfPermission(permissions[0]) != 0) {
                alarmEditActivity.shouldShowRequestPermissionRationale(permissions[0]);
                alarmEditActivity.requestPermissions(permissions, 110);
                return;
            }
            alarmEditActivity.onExactAlarmAllowed();
            return;
        }
        // Below API 31 there is no exact-alarm runtime grant to check.
        alarmEditActivity.onExactAlarmAllowed();
    }

    public AlarmPermissionClickListener(AlarmEditActivity alarmEditActivity) {
        this.activity = alarmEditActivity;
    }
}
