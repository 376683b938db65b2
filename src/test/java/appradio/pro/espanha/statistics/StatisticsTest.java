/*
 * Exercises StatisticsActivity under Robolectric. The countries call fills countrySpinner, and the
 * selected country's figures fill listView; hintView shows when a country has none or the
 * countries call fails. Each selection replaces the list's adapter, which is how the test tells
 * new figures from old ones. A last test reads JSON through the app's Retrofit client to check
 * which keys its Gson converter maps onto model fields.
 */
package appradio.pro.espanha.statistics;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import androidx.ObfuscationDecoder;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.ui.statistics.RadiosActivity;
import appradio.pro.espanha.ui.statistics.StatisticsActivity;
import appradio.pro.espanha.utils.objects.Country;
import appradio.pro.espanha.utils.objects.Liturgy;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static StatisticsActivity open() {
        return Robolectric.buildActivity(StatisticsActivity.class, new Intent(RuntimeEnvironment.getApplication(), StatisticsActivity.class)).setup().get();
    }

    /** Statistics: the countries fill the spinner, the first one's figures show, picking another shows its own; none -> hint; ranking button opens RadiosActivity. */
    @Test
    public void countriesThenFiguresOfThePickedCountry() throws Exception {
        TestHost.backend();
        StatisticsActivity a = open();
        // The adapter is set only after the first country's figures arrive, so this one wait
        // covers the countries call and the first figures call.
        assertTrue(TestHost.idleUntil(() -> a.listView.getAdapter() != null));
        assertEquals(3, a.countrySpinner.getCount());
        assertEquals("España", a.countrySpinner.getSelectedItem().toString());
        ListAdapter rows = a.listView.getAdapter();
        assertEquals(4, rows.getCount());
        // Rows are preformatted strings: position, the entry's text and a count in parentheses.
        assertEquals("1. Verano azul - Los Rios (412)", rows.getItem(0));
        assertEquals(View.VISIBLE, a.listView.getVisibility());

        a.countrySpinner.setSelection(1);
        // The old adapter stays until the new figures arrive, so the wait is for a different,
        // visible adapter instance rather than any adapter.
        assertTrue(TestHost.idleUntil(() -> a.listView.getAdapter() != rows && a.listView.getVisibility() == View.VISIBLE));
        assertEquals(2, a.listView.getAdapter().getCount());
        assertEquals("1. Alfama - Fado Novo (233)", a.listView.getAdapter().getItem(0));

        a.countrySpinner.setSelection(2);
        // The third country has no figures, so the hint shows while the list and progress are
        // hidden.
        assertTrue(TestHost.idleUntil(() -> a.hintView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, a.listView.getVisibility());
        assertEquals(View.GONE, a.progressView.getVisibility());

        a.findViewById(R.id.bt_ranking).performClick();
        assertEquals(RadiosActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Countries call fails: no spinner entries, the hint instead of the progress. */
    @Test
    public void failedCountriesCallShowsHint() throws Exception {
        // Stopping the backend makes the countries call fail; finally restarts it for the tests
        // that follow.
        BackendServer.stop();
        try {
            StatisticsActivity a = open();
            assertTrue(TestHost.idleUntil(() -> a.hintView.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, a.progressView.getVisibility());
            assertEquals(0, a.countrySpinner.getCount());
        } finally {
            TestHost.backend();
        }
    }

    /** The app's Gson reads @SerializedName wire names and their alternates, not the Java field names. */
    @Test
    public void gsonReadsWireNamesAndAlternates() throws Exception {
        Retrofit client = ObfuscationDecoder.getInstance().getClient();
        MediaType json = MediaType.parse("application/json");
        // The key has_extra is mapped onto the field extra.
        Country c = (Country) client.responseBodyConverter(Country.class, new Annotation[0])
            .convert(ResponseBody.create(json, "{\"id\":2,\"title\":\"Portugal\",\"has_extra\":true}"));
        assertTrue(c.extra);
        // The Java field name is not itself a wire key, so extra keeps its default of false.
        Country plain = (Country) client.responseBodyConverter(Country.class, new Annotation[0])
            .convert(ResponseBody.create(json, "{\"extra\":true}"));
        assertFalse(plain.extra);
        // The key santos fills liturgias, and titulo fills each entry's titulo.
        Liturgy l = (Liturgy) client.responseBodyConverter(Liturgy.class, new Annotation[0])
            .convert(ResponseBody.create(json, "{\"santos\":[{\"id\":7,\"titulo\":\"San Juan\"}]}"));
        assertEquals("San Juan", l.liturgias.get(0).titulo);
    }
}
