/*
 * Handles a broadcast by creating a BootHandler with the receiving context; the intent is never
 * read, so every delivered action leads to the same work.
 */
package appradio.pro.espanha.receivers.alarm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.BootHandler;

public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {

        new BootHandler(context);

    }

}
