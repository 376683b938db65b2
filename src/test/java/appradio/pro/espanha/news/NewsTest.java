/*
 * Robolectric checks on the news screen, which shows its list in a fragment of the news activity
 * and reads from the local backend. Items come from time slots keyed by the current time at UTC−3.
 * Scrolling down loads the previous slot, and an empty slot adds nothing. Backend errors and
 * unknown stations replace the list with a hint and enable pull-to-refresh. A refresh through the
 * listener reloads the first page.
 */
package appradio.pro.espanha.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.FavoriteFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.ui.news.NewsActivity;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void backend() throws Exception {
        TestHost.backend();
    }

    /**
     * A null id starts the activity without an "ID" extra; the fragment shown in R.id.content is
     * returned.
     */
    private static FavoriteFragment open(Integer id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class);
        if (id != null) intent.putExtra("ID", id);
        NewsActivity a = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        return (FavoriteFragment) a.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Parses an item's published_date with the pattern the backend uses, e.g. "2024-01-01 12:30".
     */
    private static LocalDateTime date(FavoriteFragment f, int i) {
        return LocalDateTime.parse(f.adapter.items.get(i).published_date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /** News from the drawer: the current slot's items (a short first page pulls the previous slot), scrolling goes back in time, a tap opens the link. */
    @Test
    public void feedPagesBackBySlotAndTapOpensLink() throws Exception {
        FavoriteFragment f = open(null);
        assertTrue(TestHost.idleUntil(() -> f.adapter.getItemCount() == 8));
        // The first 15 characters of the fragment's slot key for offset 0 must match the current
        // time at UTC−3 formatted with the backend's slot pattern.
        assertEquals(LocalDateTime.now(ZoneOffset.ofHours(-3)).format(BackendServer.SLOT).substring(0, 15), f.buildDateKey(0).substring(0, 15));
        assertEquals("El Gobierno presenta los presupuestos", ((TextView) f.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Items 0 to 4 span 10 minutes, so the first page already reaches into the previous slot.
        assertEquals(Duration.ofMinutes(10), Duration.between(date(f, 4), date(f, 0)));
        assertEquals(View.GONE, f.hintView.getVisibility());
        // Pull-to-refresh stays disabled while the list has content.
        assertFalse(f.swipeRefresh.isEnabled());

        f.recyclerView.scrollBy(0, 10000);
        assertTrue(TestHost.idleUntil(() -> f.adapter.getItemCount() == 10));
        // Scrolling loads one older page: 10 items spanning 20 minutes from newest to oldest.
        assertEquals(Duration.ofMinutes(20), Duration.between(date(f, 9), date(f, 0)));
        f.recyclerView.scrollBy(0, 10000);
        // An empty older slot may never show the spinner, so this wait's result is not asserted.
        TestHost.idleUntil(() -> !f.swipeRefresh.isRefreshing());
        assertEquals("an empty older slot adds nothing", 10, f.adapter.getItemCount());
        assertEquals(View.GONE, f.hintView.getVisibility());

        f.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        f.recyclerView.getChildAt(0).performClick();
        Intent link = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example.com/1", link.getDataString());
    }

    /** Unknown station: error status gives the hint; a failed call shows the hint too, and pulling down reloads once the backend answers. */
    @Test
    public void errorsShowHintAndPullRefreshReloads() throws Exception {
        // Station 99 is unknown to the backend, which answers with an error status and so brings
        // up the "Nothing found." hint.
        FavoriteFragment unknown = open(99);
        assertTrue(TestHost.idleUntil(() -> unknown.hintView.getVisibility() == View.VISIBLE));
        assertEquals(0, unknown.adapter.getItemCount());
        assertEquals("Nothing found.", unknown.hintView.getText().toString());

        // The backend is restarted in finally so a failed assertion does not leave it down for the
        // rest of this test and later ones.
        BackendServer.stop();
        FavoriteFragment f;
        try {
            f = open(0);
            assertTrue(TestHost.idleUntil(() -> f.hintView.getVisibility() == View.VISIBLE));
        } finally {
            TestHost.backend();
        }
        assertEquals(0, f.adapter.getItemCount());
        assertFalse(f.swipeRefresh.isRefreshing());
        // After a failed load the spinner has stopped and pulling is enabled so the user can
        // retry.
        assertTrue(f.swipeRefresh.isEnabled());

        View swipe = f.swipeRefresh;
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // A synthetic drag: down at y = 10, moves at y = 60, 180 … 900 in steps of 120, then up at
        // 900, far enough to trigger a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 900; y += 120) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900, 0));
        assertTrue("the pull is taken", f.swipeRefresh.isRefreshing());
        // The spinner's settle animation, which hands the pull to the listener, needs a drawn window.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) listener.get(f.swipeRefresh);
        refresh.onRefresh();
        assertTrue(TestHost.idleUntil(() -> f.adapter.getItemCount() == 8));
        assertEquals(View.GONE, f.hintView.getVisibility());

        // a later page fails: the hint replaces the list, and a pull reloads it with paging on
        BackendServer.stop();
        try {
            // With the backend down, scrolling asks for a later page; its failure hides the list
            // behind the hint.
            f.recyclerView.scrollBy(0, 10000);
            assertTrue(TestHost.idleUntil(() -> f.hintView.getVisibility() == View.VISIBLE));
        } finally {
            TestHost.backend();
        }
        // Pull stays enabled after the failure, and one refresh brings back the first page's 8
        // items.
        assertTrue(f.swipeRefresh.isEnabled());
        refresh.onRefresh();
        assertTrue(TestHost.idleUntil(() -> f.adapter.getItemCount() == 8));
    }
}
