/*
 * Builds a numeric stepper from a minus button, a number-only text field and a plus button, each
 * 200 by 200 pixels. The current number lives in `value` and is copied into the text field
 * whenever increment, decrement or setValue changes it. Button, key, focus and text listeners are
 * given this picker so they can call back into it. RepeatRunnable, posted on the shared handler,
 * keeps stepping every 40 ms for as long as isIncreasing or isDecreasing stays true.
 */
package appradio.pro.espanha.view.number;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.NumberPickerPlusHoldListener;
import androidx.NumberPickerMinusClickListener;
import androidx.NumberPickerTextWatcher;
import androidx.NumberPickerMinusHoldListener;
import androidx.NumberPickerTouchListener;
import androidx.NumberPickerTouchListener2;
import androidx.NumberPickerClickListener;
import androidx.NumberPickerKeyListener;
import androidx.NumberPickerFocusListener;

public class NumberPicker extends LinearLayout {

    public static final int MIN_VALUE = 0;

    public EditText valueInput;
    public Button plusButton;
    public Button minusButton;

    public Integer value;

    /**
     * Created on the constructing thread, so it posts RepeatRunnable to that thread's looper,
     * normally the UI thread.
     */
    public final Handler handler = new Handler();

    public boolean isIncreasing = false;
    public boolean isDecreasing = false;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the picker's own size is set here; the three children all share the fixed 200 by
        // 200 lparams below.
        setLayoutParams( new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(200, 200);

        minusButton = new Button(context);
        minusButton.setTextSize(35f);
        minusButton.setText("-");
        minusButton.setOnClickListener(new NumberPickerMinusClickListener(this));
        minusButton.setOnLongClickListener(new NumberPickerMinusHoldListener(this));
        minusButton.setOnTouchListener(new NumberPickerTouchListener2(this));

        value = 30;

        valueInput = new EditText(context);
        valueInput.setTextSize(35f);
        // The watcher is attached before the first setText, so the initial "30" already passes
        // through it.
        valueInput.addTextChangedListener(new NumberPickerTextWatcher(this));
        valueInput.setOnKeyListener(new NumberPickerKeyListener(this));
        valueInput.setOnFocusChangeListener(NumberPickerFocusListener.a);
        valueInput.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        valueInput.setText(String.valueOf(value));
        valueInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        plusButton = new Button(context);
        plusButton.setTextSize(35f);
        plusButton.setText("+");
        plusButton.setOnClickListener(new NumberPickerClickListener(this));
        plusButton.setOnLongClickListener(new NumberPickerPlusHoldListener(this));
        plusButton.setOnTouchListener(new NumberPickerTouchListener(this));

        // The superclass constructor has already applied the XML attributes, so the layout's
        // declared orientation picks the order: plus on top when vertical, minus on the left
        // otherwise.
        int orientation = getOrientation();

        if (orientation == LinearLayout.VERTICAL) {
            addView(plusButton, lparams);
            addView(valueInput, lparams);
            addView(minusButton, lparams);
        } else {
            addView(minusButton, lparams);
            addView(valueInput, lparams);
            addView(plusButton, lparams);
        }

    }


    public void decrement() {
        // The lowest value reachable by stepping is 1: 2 becomes 1, and at 1 nothing changes,
        // although setValue still accepts 0.
        if (value > MIN_VALUE + 1) {
            value--;
            valueInput.setText(String.valueOf(value));
        }
    }

    public void increment() {
        // The upper limit is 999: 998 becomes 999, and at 999 the call does nothing.
        if (value < 999) {
            value++;
            valueInput.setText(String.valueOf(value));
        }
    }

    public int getValue() {
        return value;
    }


    public void setValue(int value) {
        // Large input is clamped rather than rejected, so setValue(1500) stores 999, while a
        // negative value such as -3 leaves both the field and the text unchanged.
        if (value > 999)  value = 999;

        if (value >= MIN_VALUE) {
            this.value = value;
            valueInput.setText(String.valueOf(value));
        }
    }

    // Keeps stepping the value while a button is held down.
    public class RepeatRunnable implements Runnable {

        @Override
        public void run() {
            // If both flags are true, increasing wins. Each run steps once and posts a fresh
            // instance, so the chain ends at the first run that finds both flags false. At 1 or
            // 999 it keeps posting without changing the value.
            if (isIncreasing) {
                increment();
                handler.postDelayed(new RepeatRunnable(), 40);
            } else if (isDecreasing) {
                decrement();
                handler.postDelayed(new RepeatRunnable(), 40);
            }
        }
    }

}
