package androidx;

import android.view.KeyEvent;
import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * The NumberPicker's typed value's key listener: NumberPickerKeyListener under its short name.
 */
public final class yi0 implements View.OnKeyListener {
    public final NumberPickerKeyListener a;

    public yi0(NumberPicker picker) {
        this.a = new NumberPickerKeyListener(picker);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return this.a.onKey(view, keyCode, event);
    }
}
