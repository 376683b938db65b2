package androidx;

import android.content.Intent;

/**
 * The alarm the player's extras hand to the alarm editor: a Reminder read from and written to the
 * editor's Intent.
 */
public class AlarmSettings extends Reminder {
    public void readFrom(Intent intent) {
        // The inverse of writeTo, through the Reminder's Intent extras.
        loadFromIntent(intent);
    }

    public void writeTo(Intent intent) {
        saveToIntent(intent);
    }
}
