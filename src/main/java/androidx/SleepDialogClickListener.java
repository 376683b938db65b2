/*
 * Handles a click on the sleep dialog of a SleepActivity. It lets the activity prepare from the
 * dialog's layout, reads the minutes from that layout's number picker, starts the timer with them
 * and closes the dialog. The button index is ignored, so any button wired to this listener starts
 * the timer.
 */
package androidx;

import android.content.DialogInterface;
import android.widget.LinearLayout;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.sleep.SleepActivity;
import appradio.pro.espanha.view.number.NumberPicker;

public final class SleepDialogClickListener implements DialogInterface.OnClickListener {
    public final SleepActivity activity;
    public final LinearLayout layout;

    public SleepDialogClickListener(SleepActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SleepActivity sleepActivity = this.activity;
        LinearLayout linearLayout  = this.layout;
        sleepActivity.prepareSleep(linearLayout);
        // The picker's value is passed as minutes, so a value of 30 starts a 30-minute sleep
        // timer.
        int min = ((NumberPicker) linearLayout.findViewById(R.id.numberPicker)).getValue();
        sleepActivity.startSleepTimer(min);
        dialog.dismiss();
    }
}
