/*
 * A reminder holding a time of day (date), a weekday mask, an id, a result text and a flag.
 * updateNextDate moves date to the next matching future moment and copies it to nextTime, and
 * compareTo orders reminders by nextTime. saveToIntent and loadFromIntent carry the same five
 * fields through Intent extras. A new reminder starts at the current time and covers all seven
 * days.
 */
package androidx;

import android.content.Intent;

import java.util.Calendar;

public class Reminder implements Comparable {
    public long date;
    public int dayMask;
    public long id;
    public boolean scaled;
    public String result;
    public long nextTime;

    public Reminder() {
        id     = 0L;
        result = "";
        date   = System.currentTimeMillis();
        scaled  = true;
        // 127 sets all seven low bits, so every day matches.
        dayMask  = 127;
        updateNextDate();
    }

    public void loadFromIntent(Intent intent) {
        id     = intent.getLongExtra("appradio.pro.espanha.id", 0);
        // Requires the intent to carry extras.
        result = intent.getExtras().getString("appradio.pro.espanha.result", "");
        date   = intent.getLongExtra("appradio.pro.espanha.date", 0);
        scaled  = intent.getBooleanExtra("appradio.pro.espanha.scale", true);
        // A missing days extra gives 0, which pushes the date ten years ahead.
        dayMask  = intent.getIntExtra("appradio.pro.espanha.days", 0);
        updateNextDate();
    }

    public void saveToIntent(Intent intent) {
        intent.putExtra("appradio.pro.espanha.id", id);
        intent.putExtra("appradio.pro.espanha.result", result);
        intent.putExtra("appradio.pro.espanha.date", date);
        intent.putExtra("appradio.pro.espanha.scale", scaled);
        intent.putExtra("appradio.pro.espanha.days", dayMask);
    }

    //mask: 00000001 ... Monday
    //mask: 00000010 ... Tuesday
    //mask: 00000100 ... Wednesday
    //mask: 00001000 ... Thursday
    //mask: 00010000 ... Friday
    //mask: 00100000 ... Satureday
    //mask: 01000000 ... Sunday
    public void updateNextDate() {
        int dow;
        long time;
        Calendar now = Calendar.getInstance();
        Calendar nextTime = Calendar.getInstance();
        // Keeps the time of day from date, takes the calendar day from today, then steps forward
        // one day at a time.
        nextTime.setTimeInMillis(date);
        nextTime.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                     now.get(Calendar.DAY_OF_MONTH));
        if (dayMask != 0) {
            while (true) {
                dow = nextTime.get(Calendar.DAY_OF_WEEK);   //1:Sunday ... 7:Saturday
                // Example: Wednesday is 4, and (4 + 5) % 7 = 2, which is bit 0b100.
                dow = ((dow + 5) % 7);                      //0:Monday ... 6:Sunday
                time = nextTime.getTimeInMillis();
                // Stops at the first strictly future day whose bit is set. With at least one of
                // the seven low bits set, this ends within eight steps. Example: mask 1, it is now
                // Monday 10:00 and the time is 09:00, so today fails and the loop lands on next
                // Monday.
                if ((time > now.getTimeInMillis()) &&
                    ((dayMask & (1 << dow)) > 0))
                    break;
                else
                    nextTime.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            // Mask 0 gives the same time of day ten years from today.
            nextTime.add(Calendar.YEAR, 10);
        }
        // date itself is overwritten. Only its time of day matters on the next call, because the
        // day is reset to today.
        date = nextTime.getTimeInMillis();
        this.nextTime = date;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException for non-Reminder arguments, and sorts earlier nextTime first.
        Reminder that = (Reminder) o;
        if (this == that) return 0;
        return this.nextTime < that.nextTime
        ? -1
        : this.nextTime == that.nextTime
        ? 0
        : 1;
    }
}
