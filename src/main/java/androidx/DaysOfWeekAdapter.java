/*
 * Supplies the weekday header cells of a calendar, one per day of the week, starting at the
 * calendar's first day of the week. Positions are shifted by that first day and wrap past the last
 * day. Each cell shows the weekday name in the view's locale, narrow on newer systems and short
 * otherwise, with the long name as its content description.
 */
package androidx;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import appradio.pro.espanha.R;

import java.util.Calendar;
import java.util.Locale;

public class DaysOfWeekAdapter extends BaseAdapter {
    /**
     * 4 is Calendar.NARROW_FORMAT on API 26 and up; otherwise 1, Calendar.SHORT.
     */
    public static final int a = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? 4 : 1;
    public final Calendar a_2 = km8.e();
    /**
     * The number of days in a week, 7 for a Gregorian calendar.
     */
    public final int b = a_2.getMaximum(Calendar.DAY_OF_WEEK);
    public final int c = a_2.getFirstDayOfWeek();

    @Override
    public int getCount() {
        return b;
    }

    @Override
    public Object getItem(int i) {
        // Positions past the week return null.
        if (i >= b) {
            return null;
        }
        // With Monday first (c = 2) and b = 7, position 0 gives 2, and position 6 gives 8, which
        // wraps to 1, Sunday; getView shifts positions the same way.
        i += c;
        if (i > b) {
            i -= b;
        }
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return 0L;
    }

    @Override
    @SuppressLint("WrongConstant")
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextView textView = (TextView) view;
        // Recycled cells are reused, and only a null view is inflated.
        if (view == null) {
            textView = (TextView) ViewInflater.inflate(viewGroup, R.layout.mtrl_calendar_day_of_week, viewGroup, false);
        }
        int dayOfWeek = i + c;
        this.a_2.set(Calendar.DAY_OF_WEEK, dayOfWeek > b ? dayOfWeek - b : dayOfWeek);

        Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(a_2.getDisplayName(Calendar.DAY_OF_WEEK, a, locale));
        // The content description always uses the long weekday name (style 2) in the default
        // locale.
        textView.setContentDescription(String.format(viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header), new Object[]{this.a_2.getDisplayName(7, 2, Locale.getDefault())}));

        return textView;
    }


}
