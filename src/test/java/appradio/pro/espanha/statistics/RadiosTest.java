/*
 * Checks RadiosActivity's rankings list under Robolectric. open builds the activity and keeps it
 * and its RecyclerView in fields, so it must run before type or text. type puts text in the search
 * box, waits until the adapter holds the expected number of rows, then idles the main looper so
 * rows are laid out before text reads a row's child views. The failing-load test stops the backend
 * and restarts it in finally so later tests find it running.
 */
package appradio.pro.espanha.statistics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.CompetitionFilter;
import androidx.recyclerview.widget.RecyclerView;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.ui.player.PlayActivity;
import appradio.pro.espanha.ui.statistics.RadiosActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RadiosTest {
    private RadiosActivity r;
    private RecyclerView list;

    private RadiosActivity open() {
        r = Robolectric.buildActivity(RadiosActivity.class, new Intent(RuntimeEnvironment.getApplication(), RadiosActivity.class)).setup().get();
        list = r.findViewById(R.id.list_view);
        return r;
    }

    private void type(String text, int rows) throws InterruptedException {
        r.searchView.setText(text);
        // Filtering publishes its results later, so the count is polled rather than checked at
        // once.
        assertTrue(text, TestHost.idleUntil(() -> r.adapter.getItemCount() == rows));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int row, int id) {
        // row is the index of a child on screen, valid only for rows already laid out.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Rankings: both pages load, header then ranked rows, hidden and zero-visit rows, accent-free filter, no match -> hint, clear, tap -> player. */
    @Test
    public void rankedRowsFilterAndTapOpensPlayer() throws Exception {
        TestHost.backend();
        open();
        // Ten rows, counting the leading header, appear only once both pages have loaded.
        assertTrue(TestHost.idleUntil(() -> r.adapter.getItemCount() == 10));
        assertEquals("Radios", text(0, R.id.title));
        assertEquals("Cadena Uno", text(1, R.id.title));
        assertEquals("1.º · 15,200 visits", text(1, R.id.category));
        assertEquals(View.GONE, r.statusView.getVisibility());
        // performFiltering only computes results and nothing is published, so the adapter still
        // shows 10 rows.
        new CompetitionFilter(r.adapter).performFiltering("cadiz");
        assertEquals("the rows on screen change only when the filter publishes", 10, r.adapter.getItemCount());

        type("lisboa", 1);
        // The match for lisboa stays in the adapter, but its view is collapsed.
        assertEquals("another country's row is collapsed", View.GONE, list.getChildAt(0).getVisibility());
        type("galicia", 1);
        assertEquals("Noticias", text(0, R.id.category));
        type("cadiz", 1);
        assertEquals("Cádiz FM", text(0, R.id.title));
        // Upper case, an accent and a partial word still find the same row, so matching ignores
        // case and accents.
        type("CÁDIZ F", 1);
        type("zzz", 0);
        assertEquals(View.VISIBLE, r.statusView.getVisibility());
        type("", 10);
        assertEquals(View.GONE, r.statusView.getVisibility());

        type("cadiz", 1);
        list.getChildAt(0).performClick();
        Intent play = shadowOf(r).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        // The tapped row starts PlayActivity with that station's id, 4, in the ID extra.
        assertEquals(4, play.getIntExtra("ID", 0));
    }

    /** The rankings call fails: an empty list and the hint. */
    @Test
    public void failedLoadShowsHint() throws Exception {
        BackendServer.stop();
        try {
            open();
            assertTrue(TestHost.idleUntil(() -> r.statusView.getVisibility() == View.VISIBLE));
            assertEquals(0, r.adapter.getItemCount());
        } finally {
            TestHost.backend();
        }
    }
}
