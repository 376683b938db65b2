/*
 * Unit-tests small widget and helper classes in isolation against a plain AppCompatActivity. Each
 * test builds one class directly and passes hand-written callbacks or lambdas to capture what it
 * reports. It then checks the views, drawables or lists the class changes. The areas covered are
 * FAB background and shadow padding, a menu popup, a volume row, a weekday header, an overlay kept
 * through a transition and an offline opt-in click.
 */
package appradio.pro.espanha.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.*;
import android.view.*;
import android.widget.*;
import androidx.*;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.mediarouter.app.MediaRouteVolumeSlider;
import androidx.transition.*;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.shadow.ShadowViewDelegate;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LibraryCopiesTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    final Activity a = Robolectric.setupActivity(AppCompatActivity.class);

    /** FAB: a border only with a width; shadow padding only up to the 48dp touch target. */
    @Test
    public void fabBackgroundAndShadowPadding() {
        // Wrapped in a MaterialComponents theme, which FloatingActionButton needs.
        FloatingActionButton fab = new FloatingActionButton(new ContextThemeWrapper(a, R.style.Theme_MaterialComponents));
        Rect pad = new Rect();
        Drawable[] bg = {null};
        // The delegate records the shadow padding and background the impl hands out, so they can
        // be checked without a real parent.
        FloatingActionButtonImplLollipop impl = new FloatingActionButtonImplLollipop(fab, new ShadowViewDelegate() {
            public float getRadius() { return 0; }
            public void setShadowPadding(int l, int t, int r, int b) { pad.set(l, t, r, b); }
            public void setBackgroundDrawable(Drawable d) { bg[0] = d; }
            public boolean isCompatPaddingEnabled() { return false; }
        });
        ColorStateList red = ColorStateList.valueOf(Color.RED);
        // With border width 3, the border drawable a_10 is the first layer inside the ripple's
        // content layer.
        impl.g(red, null, red, 3);
        assertSame(impl.a_10, ((LayerDrawable) ((RippleDrawable) impl.a_6).getDrawable(0)).getDrawable(0));
        assertEquals(4f, impl.a_10.a_12.getStrokeWidth(), 0.01f);
        // With width 0 there is no border drawable, and the ripple wraps a_12 directly.
        impl.g(red, null, red, 0);
        assertNull(impl.a_10);
        assertSame(impl.a_12, ((RippleDrawable) impl.a_6).getDrawable(0));
        // A normal-size FAB already covers the 48dp touch target, so the padding stays empty.
        impl.l(6, 8, 12);
        impl.f(pad);
        assertEquals(new Rect(), pad);
        // A mini FAB is 40dp, so each side gets (48 - 40) / 2 = 4 px at the test's default
        // density, reported through the delegate.
        fab.setSize(FloatingActionButton.SIZE_MINI);
        impl.l(6, 8, 12);
        assertEquals(new Rect(4, 4, 4, 4), pad);
        assertTrue(bg[0] instanceof InsetDrawable);
    }

    /** Menu popup: an item click runs the item and closes it, the menu key closes it, no second show. */
    @Test
    public void menuPopupClickDismissAndOneShot() {
        View anchor = new View(a);
        a.setContentView(anchor);
        // Two items; only the first has a click listener, which records its title.
        MenuBuilder menu = new MenuBuilder(a);
        List<String> clicked = new ArrayList<>();
        menu.add("Uno").setOnMenuItemClickListener(i -> clicked.add("Uno"));
        menu.add("Dos");
        StandardMenuPopup p = new StandardMenuPopup(a, menu, anchor, R.attr.popupMenuStyle, 0, false);
        // The dismiss listener appends closed, so the list order shows the item ran before the
        // popup closed.
        p.u(() -> clicked.add("closed"));
        p.o();
        // A second o call in a row must not throw.
        p.o();
        assertTrue(p.b() && p.l().isShown() && p.l().getAdapter().getCount() == 2);
        p.l().performItemClick(null, 0, 0);
        assertEquals(Arrays.asList("Uno", "closed"), clicked);
        assertFalse(p.b());
        // Once dismissed, this popup can't be reused: o throws IllegalStateException.
        assertThrows(IllegalStateException.class, p::o);
        StandardMenuPopup q = new StandardMenuPopup(a, menu, anchor, R.attr.popupMenuStyle, 0, false);
        q.o();
        // A fresh popup closes on a menu-key up event, and onKey reports it handled.
        assertTrue(q.onKey(anchor, KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU)) && !q.b());
    }

    /** Volume row: mute stores the volume (a repeated mute keeps it), unmute restores it; rating bar width. */
    @Test
    public void volumeRowMuteAndRating() {
        uw dialog = new uw(a);
        ImageButton mute = new ImageButton(a);
        MediaRouteVolumeSlider slider = new MediaRouteVolumeSlider(a);
        // The same ImageButton is passed for both button arguments.
        MediaRouteVolumeSliderHolder row = new MediaRouteVolumeSliderHolder(dialog, mute, mute, slider) {};
        // Route tv starts at 7 with a maximum of 10, which the slider's progress and max must show
        // after binding.
        uy route = new uy("tv", 7, 10);
        row.w(route);
        assertTrue(!mute.isActivated() && slider.getMax() == 10 && slider.getProgress() == 7);
        mute.performClick();
        // Muting sets the route's f to 0 and keeps the old 7 in b_7 under tv; the x(true) after
        // the click leaves that 7 in place.
        row.x(true);
        assertTrue(mute.isActivated() && route.f == 0 && dialog.b_7.get("tv") == 7);
        // Unmuting puts 7 back and clears the stored entry.
        mute.performClick();
        assertTrue(!mute.isActivated() && route.f == 7 && dialog.b_7.isEmpty());
        // Binding a route already at 0 shows the mute button active.
        row.w(new uy("tv", 0, 10));
        assertTrue(mute.isActivated());

        m8 bar = new m8(a, null);
        // Given room to spare, m8 measures to five times the width of its a.a_2 drawable.
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST), 0);
        assertEquals(bar.a.a_2.getWidth() * 5, bar.getMeasuredWidth());
    }

    /** Day-of-week header starts at the locale's first day and wraps. */
    @Test
    public void dayOfWeekHeader() {
        Locale def = Locale.getDefault();
        // Weeks in es-ES start on Monday, so position 0 is Calendar's 2, position 6 wraps to
        // Sunday's 1, and 7 is out of range, giving null.
        Locale.setDefault(new Locale("es", "ES"));
        try {
            DaysOfWeekAdapter days = new DaysOfWeekAdapter();
            assertEquals(Arrays.asList(7, 2, 1, null), Arrays.asList(days.getCount(), days.getItem(0), days.getItem(6), days.getItem(7)));
            TextView v = (TextView) days.getView(6, null, new FrameLayout(new ContextThemeWrapper(a, R.style.Theme_MaterialComponents)));
            assertEquals("S Column of days: domingo", v.getText() + " " + v.getContentDescription());
        } finally {
            // Restores the default locale so later tests are not affected.
            Locale.setDefault(def);
        }
    }

    /** Overlay: off while paused, back on resume unless re-parented (then cancels), gone at the end. */
    @Test
    public void overlayTransition() {
        FrameLayout root = new FrameLayout(a);
        a.setContentView(root);
        View overlay = new View(a), holder = new View(a);
        // The holder's tag links it to the overlay view that the listener manages.
        holder.setTag(R.id.save_overlay_view, overlay);
        root.getOverlay().add(overlay);
        boolean[] cancelled = {false};
        VisibilityTransition fade = new VisibilityTransition() {};
        fade.addListener(new TransitionListenerAdapter() {
            @Override public void onTransitionCancel(Transition t) { cancelled[0] = true; }
        });
        OverlayTransitionListener l = new OverlayTransitionListener(fade, root, overlay, holder);
        // Pausing removes the overlay view; resuming re-adds it while it has no other parent.
        l.onTransitionPause(fade);
        assertNull(overlay.getParent());
        l.onTransitionResume(fade);
        assertTrue(overlay.getParent() != null && !cancelled[0]);
        // The end removes it for good and clears the holder's tag.
        l.onTransitionEnd(fade);
        assertTrue(overlay.getParent() == null && holder.getTag(R.id.save_overlay_view) == null);
        // Once the view has another parent, resume cancels the transition instead of re-adding the
        // view.
        new FrameLayout(a).addView(overlay);
        l.onTransitionResume(fade);
        assertTrue(cancelled[0]);
    }

    /** Offline opt-in: failed schedule reported, confirmation closes after 3 s. */
    @Test
    public void offlineOptInConfirmation() throws Exception {
        OfflineEventTracker t = new OfflineEventTracker();
        OfflineNotifier n = new OfflineNotifier();
        int[] closed = {0};
        // The first click's scheduler lambda returns false, so its id u goes to the notifier's
        // failed list; the second succeeds and shows the confirmation.
        new OfflineOptInClickListener(t, a, new EventSession(), n, "u", (w, m, u) -> false, "m", null, () -> closed[0]++).onClick(null, 0);
        new OfflineOptInClickListener(null, a, null, n, "v", (w, m, u) -> true, "m", a.getResources(), () -> closed[0]++).onClick(null, 0);
        assertTrue(n.failed.equals(Arrays.asList("u")) && t.events.size() == 2);
        assertEquals(a.getString(R.string.offline_opt_in_confirmation), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Both close callbacks must run, which idleUntil waits for, and by then the dialog is no
        // longer showing.
        assertTrue(TestHost.idleUntil(() -> closed[0] == 2));
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
