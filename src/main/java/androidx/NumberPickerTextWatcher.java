package androidx;

import android.text.Editable;
import android.text.TextWatcher;

import appradio.pro.espanha.view.number.NumberPicker;

/**
 * Keeps the picker value in step with the typed text; text that is not a number leaves the
 * previous value in place.
 */
public final class NumberPickerTextWatcher implements TextWatcher {
    public final NumberPicker picker;

    public NumberPickerTextWatcher(NumberPicker picker) {
        this.picker = picker;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        try {
            // Empty text, a lone minus sign or a number beyond int range throws and is ignored, so
            // the old value stays. Any valid int is stored as typed, with no clamping here.
            picker.value = Integer.parseInt(s.toString());
        } catch (NumberFormatException ignored) {
        }
    }
}
