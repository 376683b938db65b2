package androidx;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: their clickable views report to onClick, and short notices go out
 * through showMessage.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public Toast toast;

    /**
     * Hides the soft keyboard before a subclass handles the click.
     */
    @Override
    public void onClick(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no manager, the keyboard is left as it is. Subclasses must call super to get this
        // behaviour.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A new message replaces the one still on screen.
     */
    public void showMessage(String message) {
        // Cancelling first removes the old message at once instead of letting it stay up.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
