package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Holding the plus button keeps raising the value until the finger lifts.
 */
public final class NumberPickerPlusHoldListener implements View.OnLongClickListener {
    public final NumberPicker picker;

    public NumberPickerPlusHoldListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Marks the direction for RepeatRunnable before it is posted.
        picker.isIncreasing = true;
        picker.handler.post(picker.new RepeatRunnable());
        // Consuming the long press stops a trailing click from adding one more step.
        return true;
    }
}
