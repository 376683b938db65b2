package androidx;

import android.content.DialogInterface;

/**
 * The shared dismiss-only dialog listener (DialogDismissListener) under its short name.
 */
public final class ij0 {
    public static final DialogInterface.OnClickListener a = DialogDismissListener.instance;
}
