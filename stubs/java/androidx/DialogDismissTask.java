// Stands in for Google Mobile Ads' timed close of the offline confirmation: dismisses it, stops the timer, closes the overlay.
package androidx;

import android.app.AlertDialog;

import java.util.Timer;
import java.util.TimerTask;

public class DialogDismissTask extends TimerTask {
    public final AlertDialog dialog;
    public final Timer timer;
    public final DismissCallback callback;

    public DialogDismissTask(AlertDialog dialog, Timer timer, DismissCallback callback) {
        this.dialog = dialog;
        this.timer = timer;
        this.callback = callback;
    }

    @Override
    public void run() {
        dialog.dismiss();
        timer.cancel();
        if (callback != null) callback.dismiss();
    }
}
