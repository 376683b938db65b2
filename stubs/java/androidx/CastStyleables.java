// Stands in for Google Cast's R.styleable.CastExpandedController: only index 13 (live indicator colour) and 22 (tooltip background) are read.
package androidx;

import appradio.pro.espanha.R;

public final class CastStyleables {
    public static final int[] EXPANDED_CONTROLLER = new int[23];

    static {
        // The unread places hold an attribute the style leaves unset.
        java.util.Arrays.fill(EXPANDED_CONTROLLER, R.attr.castExpandedControllerStyle);
        EXPANDED_CONTROLLER[13] = R.attr.castLiveIndicatorColor;
        EXPANDED_CONTROLLER[22] = R.attr.castSeekBarTooltipBackgroundColor;
    }
}
