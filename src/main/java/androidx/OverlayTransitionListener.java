/*
 * Keeps a view in the scene root's overlay only while a visibility transition runs. Pausing takes
 * the view out and resuming puts it back. At the end, the listener removes the view, clears the
 * holder's save_overlay_view tag and unregisters itself.
 */
package androidx;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import appradio.pro.espanha.R;

public class OverlayTransitionListener extends TransitionListenerAdapter {
    public final ViewGroup sceneRoot;
    public final View overlay;
    public final View overlayHolder;
    public final VisibilityTransition transition;

    public OverlayTransitionListener(VisibilityTransition fade, ViewGroup sceneRoot, View overlay, View overlayHolder) {
        this.transition = fade;
        this.sceneRoot = sceneRoot;
        this.overlay = overlay;
        this.overlayHolder = overlayHolder;
    }

    @Override
    public void onTransitionPause(Transition transition) {
        sceneRoot.getOverlay().remove(overlay);
    }

    @Override
    public void onTransitionResume(Transition transition) {
        // An overlay with no parent is re-added; if it already has a parent, the transition is
        // cancelled instead of re-adding it.
        if (overlay.getParent() == null) {
            sceneRoot.getOverlay().add(overlay);
        } else {
            // Cancels the running animators and tells every listener.
            this.transition.cancel();
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        overlayHolder.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(overlay);
        // Removing itself from the finished transition stops later runs of that transition from
        // calling back into this listener.
        transition.removeListener(this);
    }
}
