/*
 * A touch listener that clears a NumberPicker's isDecreasing flag when the finger lifts.
 */
package androidx;

import android.view.MotionEvent;
import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

public final class NumberPickerTouchListener2 implements View.OnTouchListener {
    public final NumberPicker picker;

    public NumberPickerTouchListener2(final NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final NumberPicker picker = this.picker;
        // Other actions leave the flag unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && picker.isDecreasing) {
            picker.isDecreasing = false;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
