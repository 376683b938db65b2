// Stands in for Google Mobile Ads' cancel listener of the offline confirmation: closes the overlay.
package androidx;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DismissCallback callback;

    public DialogCancelListener(DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (callback != null) callback.dismiss();
    }
}
