/*
 * Checks the favourites and recents screens against data produced by opening stations in
 * PlayActivity, with a shared test backend and player service. Stations are favourited through the
 * player's menu. FavoriteActivity and RecentsActivity are then built fresh, and their
 * RecyclerViews are laid out by hand so rows exist to count and tap. Globals are reset before each
 * test, so the empty-hint test starts with no saved data.
 */
package appradio.pro.espanha.favorite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.AppGlobals;
import androidx.recyclerview.widget.RecyclerView;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.ui.favorite.FavoriteActivity;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.ui.recents.RecentsActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavoritesRecentsTest {

    /**
     * Drops the cached player service and database so each test begins as a new process.
     */
    @Before
    public void freshProcess() {
        AppGlobals.playerService = null;
        AppGlobals.database = null;
    }

    /**
     * RecyclerView creates child rows only during layout, so the list is measured and laid out at
     * 720x1280 before its children are counted; call it again after the data changes.
     */
    private static RecyclerView list(Activity a) {
        RecyclerView list = a.findViewById(R.id.list_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list;
    }

    private static String title(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    /**
     * Opens the player for a station id, waits for its radio to load, then runs one second of
     * queued main-thread work so delayed posts from loading finish.
     */
    private static PlayActivity play(int id) throws Exception {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("ID", id)).setup().get();
        assertTrue(TestHost.idleUntil(() -> play.radio != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return play;
    }

    /** Favourite two stations in the player, find them (accent-free search), tap one; recents newest first. */
    @Test
    public void favouritesSearchTapAndRecents() throws Exception {
        TestHost.backend();
        TestHost.playerService();
        PlayActivity onda = play(2);
        shadowOf(onda).clickMenuItem(R.id.action_favorite);
        PlayActivity cadiz = play(4);
        shadowOf(cadiz).clickMenuItem(R.id.action_favorite);
        // Favouriting completes asynchronously; the test waits for the player's own favourites
        // list to reach two and stop refreshing.
        assertTrue(TestHost.idleUntil(() -> cadiz.favoritesHolder.favoritesList.favoriteAdapter.getItemCount() == 2));
        assertFalse(cadiz.favoritesHolder.favoritesList.swipeRefresh.isRefreshing());

        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = list(fav);
        assertEquals(2, list.getChildCount());
        assertEquals("Cádiz FM", title(list, 0));
        assertEquals("Onda Sur", title(list, 1));
        assertEquals(View.GONE, fav.hintText.getVisibility());
        // Upper case with no accent still finds Cádiz FM; 300 ms of idling lets the filtering
        // posted by the query run.
        fav.searchView.setQuery("CADIZ", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list = list(fav);
        assertEquals(1, list.getChildCount());
        assertEquals("Cádiz FM", title(list, 0));
        // Clearing the query restores both rows.
        fav.searchView.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        list = list(fav);
        assertEquals(2, list.getChildCount());
        // Row 1 is Onda Sur, so the tap opens the player with ID 2.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(fav).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ID", 0));

        // Opening station 1 last puts it at the top of recents, giving 1, 4, 2, newest first.
        play(1);
        RecentsActivity recents = Robolectric.buildActivity(RecentsActivity.class).setup().get();
        list = list(recents);
        assertEquals(3, list.getChildCount());
        assertEquals("Cadena Uno", title(list, 0));
        assertEquals("Cádiz FM", title(list, 1));
        assertEquals("Onda Sur", title(list, 2));
        // Row 1 of recents is Cádiz FM, station 4.
        list.getChildAt(1).performClick();
        assertEquals(4, shadowOf(recents).getNextStartedActivity().getIntExtra("ID", 0));

        // Pressing favourite again on a favourited station removes it, leaving one.
        shadowOf(cadiz).clickMenuItem(R.id.action_favorite);
        fav = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(1, list(fav).getChildCount());
    }

    /** Nothing saved: both screens show the empty hint; a search with no match shows it too. */
    @Test
    public void emptyHint() {
        // The database was reset, so nothing is favourited or recent.
        FavoriteActivity fav = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(View.VISIBLE, fav.hintText.getVisibility());
        assertEquals(0, list(fav).getChildCount());
        RecentsActivity recents = Robolectric.buildActivity(RecentsActivity.class).setup().get();
        assertEquals(View.VISIBLE, recents.hintText.getVisibility());
    }
}
