// Stands in for the unidentified start-up SDK's init call: keeps the application context for later use.
package androidx;

import android.content.Context;

public final class Initializer {
    public static Context context;

    private Initializer() {
    }

    public static void init(Context context) {
        Initializer.context = context.getApplicationContext();
    }
}
