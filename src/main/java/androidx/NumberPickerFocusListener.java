/*
 * A single shared instance selects all the text of an EditText when it gains focus, so typing
 * replaces the value; it must only be attached to EditText views.
 */
package androidx;

import android.view.View;
import android.widget.EditText;

import appradio.pro.espanha.view.number.NumberPicker;

public final class NumberPickerFocusListener implements View.OnFocusChangeListener {
    public static final NumberPickerFocusListener a = new NumberPickerFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int minValue = NumberPicker.MIN_VALUE;
        if(hasFocus) {
            ((EditText)view).selectAll();
        }
    }
}
