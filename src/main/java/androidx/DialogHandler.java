package androidx;

import androidx.appcompat.app.AlertDialog;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * A message dialog with one OK button whose action depends on b: 1 closes the calling activity,
 * 4 opens the link in a, any other value only dismisses.
 */
public class DialogHandler extends AlertDialog.Builder {
    public String a;
    public int b;
    public final Context context;

    public DialogHandler(Context context) {
        super(context);
        this.context = context;
    }

    public void h(int messageRes) {
        setMessage(messageRes);
    }

    public void i() {
        // b and a are read only when OK is tapped, so they can change until then.
        setPositiveButton(android.R.string.ok, new DialogDelegateListener(this));
        show();
    }

    public void handle(DialogInterface dialog) {
        dialog.dismiss();
        // A context that is not an Activity ignores b 1 and only dismisses.
        if (b == 1 && context instanceof Activity) {
            ((Activity) context).finish();
        } else if (b == 4 && a != null) {
            // NEW_TASK lets the link open from a context that is not an Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(a)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
