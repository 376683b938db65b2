/*
 * Shows a minutes dialog when the screen opens and again from the sleep button; the dialog's OK
 * goes to SleepDialogClickListener, which gets this activity and the dialog view. startSleepTimer
 * keeps at most one CountDownTimer in the static AppGlobals.sleepTimer field, so the timer keeps
 * running after this screen closes and any later call can replace it.
 */
package appradio.pro.espanha.ui.sleep;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.AppGlobals;
import androidx.DrawerBaseActivity;
import androidx.SleepDialogClickListener;
import androidx.appcompat.app.AlertDialog;

import appradio.pro.espanha.R;

/**
 * The sleep timer: a NumberPicker dialog of minutes; when the time is up playback stops.
 */
public class SleepActivity extends DrawerBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sleep);
        setupDrawer(R.id.toolbar, R.id.drawer);
        setTitle(R.string.sleep);
        findViewById(R.id.bt_sleep).setOnClickListener(this);
        showSleepDialog();
    }

    public void showSleepDialog() {
        LinearLayout dialogView = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_sleep, null);
        new AlertDialog.Builder(this).setTitle(R.string.sleep).setView(dialogView)
                .setPositiveButton(android.R.string.ok, new SleepDialogClickListener(this, dialogView))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /**
     * Hides the keyboard of the dialog so the typed value is final.
     */
    public void prepareSleep(LinearLayout dialogView) {
        dialogView.clearFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(dialogView.getWindowToken(), 0);
    }

    /**
     * Replaces a running timer; after the given minutes the player service stops playback. Zero
     * minutes only cancels the running timer.
     */
    public void startSleepTimer(int minutes) {
        // Any earlier timer is cancelled and dropped first, so two timers never run at once; this
        // also runs for zero, which is how a zero pick turns the timer off.
        if (AppGlobals.sleepTimer != null) {
            AppGlobals.sleepTimer.cancel();
            AppGlobals.sleepTimer = null;
        }
        if (minutes <= 0) {
            Toast.makeText(this, R.string.sleep_off, Toast.LENGTH_SHORT).show();
            return;
        }
        // The L suffix makes the product a long: 45 minutes gives 2,700,000 ms, and large picks
        // cannot wrap an int. Ticks come once a minute but do nothing.
        AppGlobals.sleepTimer = new CountDownTimer(minutes * 60000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The field is cleared before pausing so a later startSleepTimer does not cancel a
                // timer that has already finished; with no player service set, time running out
                // changes nothing.
                AppGlobals.sleepTimer = null;
                if (AppGlobals.playerService != null) {
                    AppGlobals.playerService.pausePlayback();
                }
            }
        }.start();
        Toast.makeText(this, getString(R.string.sleep_on, minutes), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.bt_sleep) {
            showSleepDialog();
        }
    }
}
