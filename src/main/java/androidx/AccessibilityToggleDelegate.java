package androidx;

import android.view.View;

import appradio.pro.espanha.R;

public class AccessibilityToggleDelegate extends AccessibilityDelegateBase {
    public AccessibilityToggleDelegate(CalendarPickerFragment picker) {
        this.picker = picker;
    }
    
    public final CalendarPickerFragment picker;
    @Override
    public void initializeNodeInfo(View host, NodeInfoWrapper info) {
        // The base node info is filled first so the hint is added on top of it.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
        info.setHint((this.picker.dayFrame.getVisibility() == View.VISIBLE) ? this.picker.getStringResource(R.string.mtrl_picker_toggle_to_year_selection) : this.picker.getStringResource(R.string.mtrl_picker_toggle_to_day_selection));
    }
}
