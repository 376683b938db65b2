package androidx;

import android.view.MotionEvent;
import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * The NumberPicker's minus button's touch listener: NumberPickerTouchListener2 under its short name.
 */
public final class wi0 implements View.OnTouchListener {
    public final NumberPickerTouchListener2 a;

    public wi0(NumberPicker picker) {
        this.a = new NumberPickerTouchListener2(picker);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.a.onTouch(view, motionEvent);
    }
}
