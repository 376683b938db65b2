/*
 * Copies the typed number from an EditText into the picker's value on each key event.
 */
package androidx;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import appradio.pro.espanha.view.number.NumberPicker;

public final class NumberPickerKeyListener
        implements View.OnKeyListener {
    public final NumberPicker picker;

    public NumberPickerKeyListener(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        final NumberPicker np = picker;
        int current = np.value;
        try {
            // A blank or non-numeric entry such as "" or "1a" throws, leaving value at its
            // previous number; returning false lets the EditText still handle the key.
            np.value = Integer.parseInt(((EditText) v).getText().toString());
        } catch (NumberFormatException e) {
            np.value = current;
        }
        return false;
    }
}
