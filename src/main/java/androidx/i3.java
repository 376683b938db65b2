package androidx;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * appcompat's AlertDialog under its short name.
 */
public final class i3 {
    /** AlertDialog.Builder: e = setTitle, b = setMessage, d = setPositiveButton, a() = create; its field a holds the directly set parameters. */
    public static class a extends AlertDialog.Builder {
        public final f3 a;

        public a(Context context) {
            super(context);
            this.a = new f3(context);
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
            return create();
        }

        @Override
        public AlertDialog create() {
            if (a.a_6 != null) setTitle(a.a_6);
            setCancelable(a.a_11);
            return super.create();
        }
    }
}
