/*
 * Drives ExpandedControlsActivity against a scripted Cast session. Tests start or end the session
 * through CastContext, set the CastMediaClient's media, tracks, range and position, and call
 * notifyChanged before checking the screen. One test covers a live stream with art, the track
 * chooser and the session ending. The other covers the no-session texts, a live seekable range and
 * the seek tooltip. Both end the session before returning, so cast state does not carry into the
 * next test.
 */
package appradio.pro.espanha.cast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.CastContext;
import androidx.CastMediaClient;
import androidx.appcompat.app.AlertDialog;
import appradio.pro.espanha.R;
import appradio.pro.espanha.TestHost;
import appradio.pro.espanha.utils.chromecast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaTrack;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExpandedControlsTest {
    /**
     * Reads a TextView's text by id.
     */
    private static String text(ExpandedControlsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A live session: art replaces the placeholder, live label and dot; tracks named, one tap selects one row, OK picks it; the end closes. */
    @Test
    public void liveSessionArtTracksAndEnd() throws Exception {
        TestHost.backend();
        CastMediaClient client = CastContext.startSession().getRemoteMediaClient();
        // Art URL on the test backend, whose base comes from the api.base.url property or the
        // local default.
        client.load("Cadena Uno", System.getProperty("api.base.url", "http://127.0.0.1:8089/") + "radios/lg/1.png");
        client.tracks.add(new MediaTrack("Main", "es", 1));
        // Four tracks that hit each naming rule: an explicit name, unnamed captions, unnamed with
        // only a language tag, and neither.
        client.tracks.add(new MediaTrack(null, null, MediaTrack.SUBTYPE_CAPTIONS));
        client.tracks.add(new MediaTrack(null, "fr-FR", 1));
        client.tracks.add(new MediaTrack(null, null, 1));
        ExpandedControlsActivity a = Robolectric.buildActivity(ExpandedControlsActivity.class).setup().get();
        // Art loads asynchronously, so the test waits until the background image is shown.
        assertTrue(TestHost.idleUntil(() -> a.backgroundImageView.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, a.placeholderView.getVisibility());
        assertNotNull(a.backgroundImageView.getDrawable());
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_indicator_text).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_indicator_dot).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.start_text).getVisibility());
        // For this live stream the start time is hidden and the end reads 00:00.
        assertEquals("00:00", text(a, R.id.end_text));

        a.findViewById(R.id.tracks).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = d.getListView();
        String[] names = new String[4];
        // Rows are built straight from the adapter rather than from laid-out views, to read each
        // label.
        for (int i = 0; i < 4; i++) names[i] = ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text)).getText().toString();
        // Expected labels are the given name, the captions string, the display name for fr-FR and
        // the default name filled with 4, the one-based position of the fourth track.
        assertArrayEquals(new String[] {"Main", a.getString(R.string.cast_tracks_chooser_dialog_closed_captions), "French",
            a.getString(R.string.cast_tracks_chooser_dialog_default_track_name, 4)}, names);
        View row2 = list.getAdapter().getView(2, null, list);
        // After tapping row 2, rebuilding every row must show only that radio checked, so the
        // choice is held by the adapter.
        row2.performClick();
        for (int i = 0; i < 4; i++) {
            assertEquals(i == 2, ((RadioButton) list.getAdapter().getView(i, null, list).findViewById(R.id.radio)).isChecked());
        }
        d.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // OK applies the chosen row, so index 2 becomes the active track.
        assertEquals(2, client.activeTrack);

        CastContext.endSession();
        // Ending the session closes the expanded controls.
        assertTrue(a.isFinishing());
    }

    /** No session: invalid-stream texts, live views hidden; a live range puts the dot only at the edge; the tooltip is clamped to the track. */
    @Test
    public void noSessionTextsLiveEdgeAndTooltipClamp() {
        // Makes sure no session carries over from another test.
        CastContext.endSession();
        ActivityController<ExpandedControlsActivity> c = Robolectric.buildActivity(ExpandedControlsActivity.class).setup();
        ExpandedControlsActivity a = c.get();
        String invalid = a.getString(R.string.cast_invalid_stream_duration_text);
        // Without a session, both time labels show the invalid-duration text.
        assertEquals(invalid, text(a, R.id.start_text));
        assertEquals(invalid, text(a, R.id.end_text));
        assertEquals(View.GONE, a.findViewById(R.id.live_indicator_text).getVisibility());

        CastMediaClient client = CastContext.startSession().getRemoteMediaClient();
        client.load("Cadena Uno", null);
        // A seekable live window from 1000 to 601000 ms, with the position 5000 ms before its end.
        client.rangeStart = 1000;
        client.rangeEnd = 601000;
        client.position = 596000;
        client.notifyChanged();
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_indicator_dot).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.start_text).getVisibility());
        // 596000 ms is 596 s, shown as 09:56.
        assertEquals("09:56", text(a, R.id.start_text));
        // Moving 540000 ms back from the edge hides the dot; 61000 ms is 61 s, which reads 01:01.
        client.position = 61000;
        client.notifyChanged();
        assertEquals(View.GONE, a.findViewById(R.id.live_indicator_dot).getVisibility());
        assertEquals("01:01", text(a, R.id.end_text));

        // The seek bar is measured at 400 px so the tooltip has a width to place against; track is
        // that width less both paddings.
        a.seekBar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) a.tooltip.a_3.getLayoutParams();
        int track = 400 - a.seekBar.getPaddingLeft() - a.seekBar.getPaddingRight();
        assertEquals(View.GONE, ((View) a.tooltip.a_2).getVisibility());
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onStartTrackingTouch(a.seekBar);
        // At full progress the tooltip shows the range end, 601000 ms as 10:01, and its left
        // margin is clamped to track minus its own width.
        a.seekBar.setProgress(a.seekBar.getMax());
        assertEquals(View.VISIBLE, ((View) a.tooltip.a_2).getVisibility());
        assertEquals("10:01", a.tooltip.a_3.getText().toString());
        assertEquals(track - a.tooltip.a_3.getMeasuredWidth(), lp.leftMargin);
        // At zero progress the margin clamps to the left edge.
        a.seekBar.setProgress(0);
        assertEquals(0, lp.leftMargin);
        // Releasing the thumb hides the tooltip and seeks; progress 0 maps to the range start,
        // 1000 ms.
        shadowOf(a.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(a.seekBar);
        assertEquals(View.GONE, ((View) a.tooltip.a_2).getVisibility());
        assertEquals(1000, client.position);
        CastContext.endSession();
    }
}
