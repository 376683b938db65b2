package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Holding the plus button keeps raising the value until the finger lifts.
 */
public final class aj0 implements View.OnLongClickListener {
    public final NumberPicker a;

    public aj0(NumberPicker picker) {
        this.a = picker;
    }

    @Override
    public final boolean onLongClick(View view) {
        NumberPicker picker = this.a;
        picker.isIncreasing = true;
        picker.handler.post(picker.new RepeatRunnable());
        return true;
    }
}
