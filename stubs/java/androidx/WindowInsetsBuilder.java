// Stands in for androidx.core's WindowInsetsCompat.BuilderImpl (API 20/29/30 kinds): builds insets through the public builder.
package androidx;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WindowInsetsBuilder {
    private final WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder();

    public void setSystemWindowInsets(Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public void setStableInsets(Insets insets) {
        builder.setStableInsets(insets);
    }

    public WindowInsetsCompat build() {
        return builder.build();
    }
}

/**
 * Empty here; the wrapped public builder picks its own implementation by API level.
 */
class WindowInsetsBuilder20 extends WindowInsetsBuilder {
}

class WindowInsetsBuilder29 extends WindowInsetsBuilder {
}

class WindowInsetsBuilder30 extends WindowInsetsBuilder {
}
