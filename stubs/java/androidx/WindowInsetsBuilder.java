package androidx;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

// Stands in for androidx.core's package-private WindowInsetsCompat.BuilderImpl (and its API 20/29/30 kinds below);
// the public builder picks the platform path itself.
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

class WindowInsetsBuilder20 extends WindowInsetsBuilder {
}

class WindowInsetsBuilder29 extends WindowInsetsBuilder {
}

class WindowInsetsBuilder30 extends WindowInsetsBuilder {
}
