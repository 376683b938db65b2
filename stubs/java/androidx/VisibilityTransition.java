package androidx;

import androidx.transition.Visibility;

// Stands in for androidx.transition.Visibility as its own nested listener sees it: cancel() reachable from this package.
public abstract class VisibilityTransition extends Visibility {
    @Override
    protected void cancel() {
        super.cancel();
    }
}
