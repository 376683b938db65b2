package androidx;

import android.view.MotionEvent;
import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * The NumberPicker's plus button's touch listener: NumberPickerTouchListener under its short name.
 */
public final class vi0 implements View.OnTouchListener {
    public final NumberPickerTouchListener a;

    public vi0(NumberPicker picker) {
        this.a = new NumberPickerTouchListener(picker);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.a.onTouch(view, motionEvent);
    }
}
