/*
 * Forwards a dialog button click to a DialogHandler. The handler gets the dialog but not which
 * button was pressed.
 */
package androidx;

import android.content.DialogInterface;

public final class DialogDelegateListener implements DialogInterface.OnClickListener {
    public final DialogHandler handler;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handler.handle(dialog);
    }

    public DialogDelegateListener(DialogHandler handler) {
        this.handler = handler;
    }
}
