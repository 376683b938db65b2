/*
 * One shared, stateless listener that dismisses the dialog for any button, so a single instance
 * serves every dialog.
 */
package androidx;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
