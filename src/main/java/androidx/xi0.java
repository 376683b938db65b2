package androidx;

import android.view.View;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * The NumberPicker's plus button's click listener: NumberPickerClickListener under its short name.
 */
public final class xi0 implements View.OnClickListener {
    public final NumberPickerClickListener a;

    public xi0(NumberPicker picker) {
        this.a = new NumberPickerClickListener(picker);
    }

    @Override
    public final void onClick(View view) {
        this.a.onClick(view);
    }
}
