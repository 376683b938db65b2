/*
 * Robolectric checks on a badge drawable, an elevation overlay helper and a children-alpha
 * property, all built from a Material Components theme wrapper. The badge's text and bounds are
 * driven by writing its `state` fields directly and then calling its own methods. The overlay and
 * children-alpha checks reuse the same context and parent layout.
 */
package appradio.pro.espanha.library;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import androidx.BadgeDrawable;
import androidx.ChildrenAlphaProperty;
import androidx.ElevationOverlayProvider;
import appradio.pro.espanha.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialCopiesTest {
    /** Badge text with max and "+", alpha, bounds by gravity on an anchor; surface overlay by elevation; children alpha. */
    @Test
    public void badgeOverlayAndChildrenAlpha() {
        // The views and the badge all resolve their attributes through this dark Material theme,
        // so the overlay helper also starts from its surface colour.
        Context c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents);
        BadgeDrawable badge = new BadgeDrawable(c);
        assertEquals(0, badge.getNumber());
        badge.state.number = 7;
        assertEquals("7", badge.getBadgeText());
        badge.state.number = 999;
        assertEquals("999", badge.getBadgeText());
        // Past 999 the badge text stops growing: 1000 shows as the cap followed by "+".
        badge.state.number = 1000;
        assertEquals("999+", badge.getBadgeText());
        badge.setAlpha(100);
        assertEquals(100, badge.getAlpha());
        FrameLayout parent = new FrameLayout(c);
        View anchor = new View(c);
        parent.addView(anchor, new FrameLayout.LayoutParams(100, 50));
        parent.layout(0, 0, 100, 50);
        anchor.layout(0, 0, 100, 50);
        badge.state.gravity = Gravity.TOP | Gravity.END;
        badge.attachToAnchor(anchor, parent);
        // The anchor spans 0–100, so TOP|END puts the badge's centre on the anchor's right edge, x
        // = 100.
        assertEquals(100, badge.shapeDrawable.getBounds().centerX());
        badge.state.gravity = Gravity.TOP | Gravity.START;
        // Changing gravity alone does not move the badge; bounds are only recomputed when this is
        // called again.
        badge.updateBadgeBounds();
        assertTrue(badge.shapeDrawable.getBounds().centerX() < 50);

        ElevationOverlayProvider overlay = new ElevationOverlayProvider(c);
        int surface = overlay.surfaceColor;
        assertNotEquals(surface, overlay.overlayWithElevation(surface, 8));
        assertTrue(overlay.overlayWithElevation(surface, 24) != overlay.overlayWithElevation(surface, 8));
        // Only the colour channels change: a surface colour with alpha 0x80 comes back still at
        // 0x80.
        assertEquals(0x80, Color.alpha(overlay.overlayWithElevation(surface & 0x80FFFFFF, 8)));
        // Elevation 0 adds no overlay, so the surface colour is returned unchanged.
        assertEquals(surface, overlay.overlayWithElevation(surface, 0));
        // Colours other than the theme's surface colour are returned as given.
        assertEquals(Color.RED, overlay.overlayWithElevation(Color.RED, 8));
        // Under the light theme no overlay is applied, even to white at elevation 8.
        assertEquals(Color.WHITE, new ElevationOverlayProvider(new ContextThemeWrapper(c, R.style.Theme_MaterialComponents_Light))
            .overlayWithElevation(Color.WHITE, 8));

        assertEquals(1f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(parent), 0f);
        ChildrenAlphaProperty.CHILDREN_ALPHA.set(parent, 0.5f);
        View later = new View(c);
        parent.addView(later);
        // Setting children alpha applies to the children present at that moment; the view added
        // afterwards keeps alpha 1, yet the getter still reports 0.5.
        assertEquals(0.5f, anchor.getAlpha(), 0f);
        assertEquals(1f, later.getAlpha(), 0f);
        assertEquals(0.5f, ChildrenAlphaProperty.CHILDREN_ALPHA.get(parent), 0f);
    }
}
