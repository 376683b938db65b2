package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Holding the minus button keeps lowering the value until the finger lifts.
 */
public final class NumberPickerMinusHoldListener implements View.OnLongClickListener {
    public final NumberPicker picker;

    public NumberPickerMinusHoldListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The flag tells the posted RepeatRunnable which way to step.
        picker.isDecreasing = true;
        picker.handler.post(picker.new RepeatRunnable());
        // Returning true consumes the long press, so no click also fires a single decrement.
        return true;
    }
}
