/*
 * Holds a final RadiosActivity reference that is set once in the constructor.
 */
package androidx;

import appradio.pro.espanha.ui.statistics.RadiosActivity;

public final class mh0 {
    public final RadiosActivity a;

    public mh0(RadiosActivity radiosActivity) {
        this.a = radiosActivity;
    }
}
