/*
 * Robolectric checks on the station list, run against a local backend that is started before and
 * stopped after each test. The tests hand over from the splash to the main activity and page the
 * list by scrolling until all eight titles arrive. They then reload it through the refresh
 * listener and open a station's player. Other tests show the empty hint when the backend is down
 * and drive the mini player bar from a saved last station. Global player and database singletons
 * are cleared first so no state leaks between tests.
 */
package appradio.pro.espanha.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.TextView;
import androidx.AppGlobals;
import androidx.RadioInfo;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.main.MainActivity;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.ui.splash.SplashActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Start the app and browse the station list. */
@RunWith(RobolectricTestRunner.class)
public class StationListTest {
    /**
     * The full list once every page has loaded, in backend order; comparisons use this order, not
     * just the count.
     */
    static final List<String> ALL = Arrays.asList("Cadena Uno", "Onda Sur", "Radio Norte", "Cádiz FM",
            "Levante Radio", "Galicia Hoxe", "Catalunya Beat", "Meseta Radio");

    /**
     * Clearing both globals makes the activities bind and open them again for this test.
     */
    @Before
    public void setUp() throws Exception {
        AppGlobals.playerService = null;
        AppGlobals.database = null;
        TestHost.backend();
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test keeps the next one from sharing its server state.
        BackendServer.stop();
    }

    /**
     * Reads titles straight from the adapter's items, so rows not yet laid out are counted too.
     */
    static List<String> titles(MainActivity main) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < main.adapter.getItemCount(); i++) out.add(main.adapter.items.get(i).title);
        return out;
    }

    @Test
    public void splashHandsOverAndTheListPagesRefreshesAndOpensAStation() throws Exception {
        TestHost.playerService();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the captured intent back, since a lambda may
        // only capture effectively final locals.
        assertTrue(TestHost.idleUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // 31 simulated seconds show that no delayed second start follows the handover.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // Building the main activity with the splash's intent reproduces the real handover.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.list_view);
        assertTrue(TestHost.idleUntil(() -> {
            // Each round scrolls far down so the list asks for its next page, until all 8 rows are
            // in and the spinner has stopped.
            list.scrollBy(0, 5000);
            return main.adapter.getItemCount() == 8 && !main.swipeRefresh.isRefreshing();
        }));
        assertEquals(ALL, titles(main));
        assertTrue(TestHost.idleUntil(() -> main.mediaBrowser != null && main.mediaBrowser.isConnected()));
        assertNotNull(MediaControllerCompat.getMediaController(main));
        // A pull (the gesture's end: the spinner shows, then the listener hears of it) reloads from
        // page 0, scrolled down meanwhile.
        main.adapter.items.get(0).title = "stale";
        main.swipeRefresh.setRefreshing(true);
        // The refresh listener is private in SwipeRefreshLayout, so reflection is used to reach
        // it.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(main.swipeRefresh)).onRefresh();
        assertTrue(TestHost.idleUntil(() -> {
            list.scrollBy(0, 5000);
            return titles(main).equals(ALL) && !main.swipeRefresh.isRefreshing();
        }));
        // After the reload has paged through all eight titles again, the page index reads 2.
        assertEquals(2, main.pageIndex);
        assertEquals(View.GONE, main.hintText.getVisibility());
        // Only page 0 shows (frames held, so its rows are laid out first while a second refresh runs), and
        // that refresh's page 0 has as many rows: paging must still go on.
        ShadowChoreographer.setPaused(true);
        for (int i = 0; i < 2; i++) {
            main.swipeRefresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(main.swipeRefresh)).onRefresh();
            // The first refresh is awaited until its 3-row page 0 has arrived; the second, with i
            // = 1, is not awaited.
            assertTrue(i == 1 || TestHost.idleUntil(() -> main.adapter.getItemCount() == 3 && !main.swipeRefresh.isRefreshing()));
        }
        ShadowChoreographer.setPaused(false);
        // Resuming frames and idling 100 ms lets the held layout pass run before scrolling starts
        // paging again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(TestHost.idleUntil(() -> {
            list.scrollBy(0, 5000);
            return main.adapter.getItemCount() == 8;
        }));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The row at position 1 must open the player with ID 2.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("ID", 0));
    }

    @Test
    public void backendDownShowsTheEmptyHint() throws Exception {
        // Stopping the backend before the activity starts makes its first load fail.
        BackendServer.stop();
        TestHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(TestHost.idleUntil(() -> main.hintText.getVisibility() == View.VISIBLE));
        assertEquals(main.getString(R.string.main_empty), main.hintText.getText().toString());
        // After the failed load the spinner has stopped and the adapter holds no rows.
        assertTrue(!main.swipeRefresh.isRefreshing() && main.adapter.getItemCount() == 0);
    }

    @Test
    public void miniPlayerBarShowsTheLastStationStopsAndOpensThePlayer() throws Exception {
        // A saved last station makes the mini player bar visible with its title as soon as the
        // activity starts.
        new RadioInfo(RuntimeEnvironment.getApplication()).save(2, "Onda Sur", "2.png", "");
        TestHost.playerService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = main.findViewById(R.id.bar_player);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("Onda Sur", ((TextView) main.findViewById(R.id.player_txt)).getText().toString());
        assertTrue(TestHost.idleUntil(() -> AppGlobals.playerService != null));
        // before a phone's asynchronous bind completes there is no service: the bar's buttons do nothing
        MediaPlayerService bound = AppGlobals.playerService;
        // With the global service set to null, the two button clicks below must not throw.
        AppGlobals.playerService = null;
        main.findViewById(R.id.player_bt).performClick();
        main.findViewById(R.id.bt_stop).performClick();
        AppGlobals.playerService = bound;
        main.findViewById(R.id.bt_stop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the service is restored, stop really stops playback after the looper runs.
        assertTrue(!AppGlobals.playerService.isPlayingNow());
        bar.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("ID", 0));
    }
}
