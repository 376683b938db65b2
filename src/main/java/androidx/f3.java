package androidx;

import android.content.Context;

/**
 * appcompat's AlertController.AlertParams under its short name: the i3.a builder fields that callers
 * set directly (a_10 = context, a_6 = title, a_11 = cancelable), applied when the dialog is created.
 */
public class f3 {
    public final Context a_10;
    public CharSequence a_6;
    public boolean a_11 = true;

    public f3(Context context) {
        this.a_10 = context;
    }
}
