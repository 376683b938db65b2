package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Each tap lowers the picker value by one step.
 */
public final class NumberPickerMinusClickListener implements View.OnClickListener {
    public final NumberPicker picker;

    public NumberPickerMinusClickListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        // Handles a single tap; the hold listener covers repeated steps.
        picker.decrement();
    }
}
