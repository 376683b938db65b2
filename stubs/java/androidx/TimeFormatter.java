// Stands in for ExoMedia's TimeFormatUtil: milliseconds as m:ss or h:mm:ss.
package androidx;

import java.util.Locale;

public final class TimeFormatter {
    public static String format(long ms) {
        if (ms < 0) return "--:--";
        long seconds = ms / 1000 % 60, minutes = ms / 60000 % 60, hours = ms / 3600000;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds) : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
