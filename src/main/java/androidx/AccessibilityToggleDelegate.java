/*
 * Supplies the accessibility hint for the calendar picker's mode toggle. Each time node info is
 * built, it checks which selector is showing and names the other mode as the toggle's target.
 */
package androidx;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import appradio.pro.espanha.R;

import com.google.android.material.datepicker.MaterialCalendar;

public class AccessibilityToggleDelegate extends AccessibilityDelegateCompat {
    public AccessibilityToggleDelegate(MaterialCalendar<?> picker) {
        this.picker = picker;
    }
    
    public final MaterialCalendar<?> picker;
    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The frame's visibility is read live through requireView, so this must run only while the
        // picker's view exists. A visible day frame gives the year-selection hint; invisible or
        // gone gives the day-selection hint.
        info.setHintText((this.picker.requireView().findViewById(R.id.mtrl_calendar_day_selector_frame).getVisibility() == View.VISIBLE) ? this.picker.getString(R.string.mtrl_picker_toggle_to_year_selection) : this.picker.getString(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
