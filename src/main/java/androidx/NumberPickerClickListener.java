/*
 * Click listener that calls increment() on the given NumberPicker for every click, whichever view
 * was clicked.
 */
package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

public final class NumberPickerClickListener implements View.OnClickListener {
    public final NumberPicker picker;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.picker.increment();
    }

    public NumberPickerClickListener(NumberPicker numberPicker) {
        this.picker = numberPicker;
    }
}
