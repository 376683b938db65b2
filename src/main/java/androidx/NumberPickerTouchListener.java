/*
 * Clears a NumberPicker's isIncreasing flag when a touch ends (action 1, ACTION_UP). It returns
 * false so the event is not consumed and still reaches the picker's own handling.
 */
package androidx;

import android.view.MotionEvent;
import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

public final class NumberPickerTouchListener implements View.OnTouchListener {
    public final NumberPicker numberPicker;

    public NumberPickerTouchListener(NumberPicker numberPicker) {
        this.numberPicker = numberPicker;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        NumberPicker picker = numberPicker;
        if (motionEvent.getAction() == 1 && picker.isIncreasing) {
            picker.isIncreasing = false;
        }
        return false;
    }
}
