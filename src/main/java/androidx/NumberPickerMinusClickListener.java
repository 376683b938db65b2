package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Each tap lowers the picker value by one step.
 */
public final class NumberPickerMinusClickListener implements View.OnClickListener {
    public final NumberPicker a;

    public NumberPickerMinusClickListener(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final void onClick(View view) {
        this.a.decrement();
    }
}
