/*
 * Implements the bg0.b interface by storing the MainActivity it is constructed with.
 */
package androidx;

import appradio.pro.espanha.ui.main.MainActivity;

public final class zf0 implements bg0.b {
    public final MainActivity a;

    public zf0(MainActivity activity) {
        super();
        this.a = activity;
    }
}
