/*
 * Runs PlayActivity under Robolectric against the backend from TestHost. Playback comes from the
 * MediaPlayerService that TestHost provides, and media info comes from ShadowMediaPlayer. Before
 * each test, start brings up the backend, clears the player service and database globals, and sets
 * a working stream; only then does it take the service, so both service and app belong to this
 * test. open builds the activity for a station id, passes the service-start intent it queued to
 * that shared service by hand, and waits until a station is loaded or a dialog appears. status and
 * count read the player text and the database for the assertions.
 */
package appradio.pro.espanha.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.AppGlobals;
import androidx.appcompat.app.AlertDialog;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.service.media.MediaPlayerService;
import appradio.pro.espanha.ui.player.PlayActivity;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Issues 8 and 16: a station opened in PlayActivity as MainActivity opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    /**
     * Static so the static helpers can reach it; start replaces it before each test.
     */
    static MediaPlayerService service;
    static Application app;

    @Before
    public void setUp() throws Exception {
        start();
    }

    /** The backend, a fresh service and fresh app state: statics outlive Robolectric's per-test application. */
    static void start() throws Exception {
        TestHost.backend();
        AppGlobals.playerService = null;
        AppGlobals.database = null;
        app = RuntimeEnvironment.getApplication();
        // Each test begins with a playable stream; the retry test switches to a failing one later.
        streamWorks(true);
        service = TestHost.playerService();
    }

    static void streamWorks(boolean works) {
        // The provider is asked per data source. With works set it answers a one-hour duration
        // (3,600,000 ms) and no preparation delay; otherwise it answers null, so ShadowMediaPlayer
        // has no media info for the stream. Each call replaces the provider, so the last call
        // decides.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> works ? new ShadowMediaPlayer.MediaInfo(3600000, 0) : null);
    }

    static PlayActivity open(int id) throws Exception {
        // setup() takes the activity through create, start and resume; the station id travels as
        // the int extra ID.
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class, new Intent(app, PlayActivity.class).putExtra("ID", id)).setup().get();
        // Robolectric only records startService, so the queued intent is taken here and handed to
        // the shared service's onStartCommand with start id 1; nothing else would run the service.
        Intent started = shadowOf(app).getNextStartedService();
        service.onStartCommand(started, 0, 1);
        // Either outcome ends the wait. A loaded station sets radio, while an unknown id or
        // failing stream leaves radio null and shows a dialog, which open(999) relies on.
        TestHost.idleUntil(() -> a.radio != null || ShadowDialog.getLatestDialog() != null);
        return a;
    }

    static String status(PlayActivity a) {
        return ((TextView) a.findViewById(R.id.player_txt)).getText().toString();
    }

    int count(String table, String id) {
        // The id is bound as a parameter but the table name is joined into the SQL, so callers
        // pass only the fixed names recentes and favoritos. The cursor is closed by
        // try-with-resources, and its count is the number of rows with that _id.
        try (Cursor c = AppGlobals.database.rawQuery("SELECT _id FROM " + table + " WHERE _id = ?", new String[]{id})) {
            return c.getCount();
        }
    }

    @Test
    public void playPauseFavouriteAndRecents() throws Exception {
        PlayActivity a = open(1);
        assertEquals("Cadena Uno", a.playerFragment.titleView.getText().toString());
        assertEquals("Madrid / MD", a.playerFragment.subtitleView.getText().toString());
        assertEquals("Programa 1", a.playerFragment.categoryView.getText().toString());
        assertTrue(service.e());
        // Either text is accepted, since the status may show the playing string or the stream's
        // track metadata, depending on what has arrived by this check.
        assertTrue(status(a).equals(a.getString(R.string.playing)) || status(a).equals("Ana Lopez - Buenos dias"));
        // Opening the station records it once in recentes.
        assertEquals(1, count("recentes", "1"));

        a.findViewById(R.id.bt_play).performClick();
        assertFalse(service.e());
        assertEquals(a.getString(R.string.paused), status(a));
        a.findViewById(R.id.bt_play).performClick();
        // Unlike the pause, the resumed state is checked only after the main looper has run its
        // queued tasks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.e());

        ShadowActivity shadow = shadowOf(a);
        // The same menu item toggles: the first click inserts the station into favoritos and the
        // second removes it, taking the count from 1 back to 0.
        shadow.clickMenuItem(R.id.action_favorite);
        assertEquals(1, count("favoritos", "1"));
        shadow.clickMenuItem(R.id.action_favorite);
        assertEquals(0, count("favoritos", "1"));
    }

    @Test
    public void unknownStationAndFailingStreamOfferRetry() throws Exception {
        // Id 999 matches no station, so open returns on the dialog with radio still null.
        PlayActivity a = open(999);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.action_prob4), status(a));
        dialog.dismiss();
        // With no station loaded, the report click must not fail, and the alarm button only shows
        // the wait toast and starts no activity.
        a.findViewById(R.id.bt_prob1).performClick();
        a.findViewById(R.id.bt_alarm).performClick();
        assertEquals(a.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
        assertNull("no alarm editor without a station", shadowOf(a).getNextStartedActivity());

        // radioId is pointed at station 1 while the stream fails, so retry reaches the stream
        // error path rather than the unknown-station one.
        streamWorks(false);
        a.radioId = 1;
        a.retry();
        // Waits for a dialog other than the one dismissed above: the one raised by the stream
        // failure.
        assertTrue(TestHost.idleUntil(() -> ShadowDialog.getLatestDialog() != dialog));
        assertFalse(service.e());
        assertEquals(a.getString(R.string.action_prob4), ShadowToast.getTextOfLatestToast());
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        // The stream works again before the positive button is pressed, so the retry ends with e()
        // true.
        streamWorks(true);
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestHost.idleUntil(service::e));
    }

    @Test
    public void problemReportSocialLinksAndCall() throws Exception {
        PlayActivity a = open(1);
        a.findViewById(R.id.bt_prob1).performClick();
        assertTrue(TestHost.idleUntil(() -> !BackendServer.reports.isEmpty()));
        // The newest report is read because the list may already hold entries; menu_radio carries
        // the station id and problema the number sent by bt_prob1.
        Map<String, String> report = BackendServer.reports.get(BackendServer.reports.size() - 1);
        assertEquals("1", report.get("menu_radio"));
        assertEquals("1", report.get("problema"));

        assertEquals(View.GONE, a.findViewById(R.id.btYoutube).getVisibility());
        a.findViewById(R.id.btFacebook).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.facebook.com/cadenauno", web.getDataString());

        // no call permission: it is asked for; a denial shows a toast, a grant places the call
        a.findViewById(R.id.btTelefone).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.permission), ShadowToast.getTextOfLatestToast());
        // Drains every activity started so far and asserts that none of them was a call.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) assertNotEquals(Intent.ACTION_CALL, i.getAction());
        // Once the permission is granted, the click places the call at once without a new request.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.btTelefone).performClick();
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+34910000001", call.getDataString());

        // a station without social data shows neither card
        a = open(3);
        assertNotNull(a.radio);
        assertEquals(View.GONE, a.findViewById(R.id.firstCard).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.secondCard).getVisibility());
    }
}
