package androidx;

import java.util.Calendar;
import java.util.TimeZone;

// Stands in for Material's package-private datepicker.UtcDates.
public final class km8 {
    // An empty UTC calendar.
    public static Calendar e() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
