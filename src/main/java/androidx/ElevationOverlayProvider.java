/*
 * Tints surface-coloured backgrounds by elevation. The constructor reads the theme's overlay
 * switch, overlay colour, surface colour and screen density once. overlayWithElevation blends the
 * overlay only when overlays are enabled and the colour, with alpha ignored, equals the surface
 * colour. It then restores the caller's original alpha.
 */
package androidx;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import appradio.pro.espanha.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayProvider {
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        overlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int overlayWithElevation(int color, float elevation) {
        if (overlayEnabled && ColorUtils.setAlphaComponent(color, 255) == surfaceColor) {
            float overlayAlphaFraction = calculateOverlayAlphaFraction(elevation);
            int alpha = Color.alpha(color);
            int colorWithOverlay = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), overlayColor, overlayAlphaFraction);
            return ColorUtils.setAlphaComponent(colorWithOverlay, alpha);
        }

        return color;
    }

    private float calculateOverlayAlphaFraction(float elevation) {
        if (!(density <= 0) && !(elevation <= 0)) {
            // Elevation is divided by density before the log. For example, elevation 8 at density
            // 2 gives log1p(4) ≈ 1.609, so (4.5 × 1.609 + 2) / 100 ≈ 0.092. The result is capped
            // at 1, and a non-positive density or elevation yields 0.
            float temp = (float)Math.log1p(elevation / density);
            float alphaFraction = (4.5f * temp + 2) / 100;
            return Math.min(alphaFraction, 1);
        }
        return 0;
    }
}
