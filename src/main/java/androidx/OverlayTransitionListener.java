package androidx;

import android.view.View;
import android.view.ViewGroup;

import appradio.pro.espanha.R;

import java.util.ArrayList;

public class OverlayTransitionListener extends SimpleTransitionListener {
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
    public void onTransitionPause(TransitionBase transition) {
        // The overlay is taken down while paused and put back on resume.
        OverlayUtils.getOverlay(sceneRoot).remove(overlay);
    }

    @Override
    public void onTransitionResume(TransitionBase transition) {
        // If the overlay was re-parented elsewhere in the meantime, the transition is cancelled
        // rather than re-added.
        if (overlay.getParent() == null) {
            OverlayUtils.getOverlay(sceneRoot).add(overlay);
        } else {
            VisibilityTransition transition2 = this.transition;
            int numOriginalAnims = transition2.currentAnimators.size();
            // Walks backwards so that cancel callbacks that remove animators do not shift
            // unvisited indexes.
            while (true) {
                numOriginalAnims--;
                if (numOriginalAnims < 0) {
                    break;
                }
                transition2.currentAnimators.get(numOriginalAnims).cancel();
            }
            ArrayList<TransitionCallback> arrayList = transition2.listeners;
            if (arrayList != null && arrayList.size() > 0) {
                // Listeners are notified from a copy because onTransitionCancel may remove
                // listeners from the list.
                ArrayList arrayList2 = (ArrayList) transition2.listeners.clone();
                int listenersSize = arrayList2.size();
                for (int i = 0; i < listenersSize; i++) {
                    ((TransitionCallback) arrayList2.get(i)).onTransitionCancel(transition2);
                }
            }
        }
    }

    @Override
    public void onTransitionEnd(TransitionBase transition) {
        // Clearing the saved tag lets a later transition create a new overlay for this view.
        overlayHolder.setTag(R.id.save_overlay_view, null);
        OverlayUtils.getOverlay(sceneRoot).remove(overlay);
        transition.removeListener(this);
    }
}
