package androidx;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog under its short name, as the video view builds its error dialog.
 */
public final class i3 {
    /** AlertDialog.Builder: e = setTitle, b = setMessage, d = setPositiveButton, a() = create; a.a_11 = cancelable. */
    public static class a extends AlertDialog.Builder {
        public final Params a = new Params();

        public a(Context context) {
            super(context);
        }

        public a e(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a b(int messageId) {
            setMessage(messageId);
            return this;
        }

        public a d(int textId, DialogInterface.OnClickListener listener) {
            setPositiveButton(textId, listener);
            return this;
        }

        public AlertDialog a() {
            setCancelable(a.a_11);
            return create();
        }
    }

    /** The builder parameters set as fields. */
    public static class Params {
        public boolean a_11 = true;
    }
}
