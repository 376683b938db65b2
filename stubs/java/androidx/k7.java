// Stands in for appcompat StandardMenuPopup's attach listener: drops the layout listener when the anchor leaves the window.
package androidx;

import android.view.View;

public class k7 implements View.OnAttachStateChangeListener {
    private final StandardMenuPopup popup;

    public k7(StandardMenuPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (popup.a != null) {
            if (!popup.a.isAlive()) {
                popup.a = v.getViewTreeObserver();
            }
            popup.a.removeGlobalOnLayoutListener(popup.a_4);
        }
        v.removeOnAttachStateChangeListener(this);
    }
}
