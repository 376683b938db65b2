package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Holding the minus button keeps lowering the value until the finger lifts.
 */
public final class ui0 implements View.OnLongClickListener {
    public final NumberPicker a;

    public ui0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        NumberPicker picker = this.a;
        picker.isDecreasing = true;
        picker.handler.post(picker.new RepeatRunnable());
        return true;
    }
}
