// Stands in for appcompat StandardMenuPopup's global layout listener: follows the anchor, dismissing when it is hidden.
package androidx;

import android.view.View;
import android.view.ViewTreeObserver;

public class j7 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StandardMenuPopup popup;

    public j7(StandardMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (popup.b()) {
            View anchor = popup.b;
            if (anchor == null || !anchor.isShown()) {
                popup.dismiss();
            } else {
                popup.a_12.show();
            }
        }
    }
}
