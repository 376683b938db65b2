package androidx;

import android.content.Context;

/**
 * Re-arms the saved alarms after a reboot, at their next times.
 */
public class BootHandler extends AlarmStore {
    public BootHandler(Context context) {
        super(context);
        // Saving again arms every stored alarm with AlarmManager once more.
        save();
    }
}
