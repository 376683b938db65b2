/*
 * Dialog click listener for AlarmEditActivity. A click dismisses the dialog first and then calls
 * the activity's onBackPressed(), so the activity handles a back press once the dialog has closed.
 */
package androidx;

import android.content.DialogInterface;

import appradio.pro.espanha.ui.alarm.AlarmEditActivity;

public final class AlarmCancelListener implements DialogInterface.OnClickListener {
    public final AlarmEditActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlarmEditActivity alarmEditActivity = this.activity;
        dialog.dismiss();
        alarmEditActivity.onBackPressed();
    }
    
    public AlarmCancelListener(AlarmEditActivity alarmEditActivity) {
        this.activity = alarmEditActivity;
    }
}
