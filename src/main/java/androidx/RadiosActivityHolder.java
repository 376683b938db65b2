package androidx;

import appradio.pro.espanha.ui.statistics.RadiosActivity;

/** Holds the rankings screen for its adapter and filter. */
public final class RadiosActivityHolder {
    public final RadiosActivity activity;

    public RadiosActivityHolder(RadiosActivity activity) {
        this.activity = activity;
    }
}
