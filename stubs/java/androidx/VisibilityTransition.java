// Stands in for androidx.transition's Visibility as its nested listener sees it: makes cancel() reachable from this package.
package androidx;

import androidx.transition.Visibility;

public abstract class VisibilityTransition extends Visibility {
    @Override
    protected void cancel() {
        super.cancel();
    }
}
