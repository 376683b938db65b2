// Stands in for Material's datepicker.UtcDates: hands out empty UTC calendars.
package androidx;

import java.util.Calendar;
import java.util.TimeZone;

public final class km8 {
    // An empty UTC calendar.
    public static Calendar e() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }
}
