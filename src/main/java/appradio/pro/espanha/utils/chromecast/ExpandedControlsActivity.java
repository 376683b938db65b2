/*
 * Attaches to the current cast session on resume and detaches on pause or when the session ends,
 * which also closes the screen. While attached, the media client reports to onStatusUpdated, which
 * passes each update to every controller in the list and then sets the seek bar, title and art.
 * The controllers and the tooltip share one PlaybackPositionController, so the texts, live
 * indicator and seek bar read the same position state.
 */
package appradio.pro.espanha.utils.chromecast;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.CastContext;
import androidx.CastDurationView;
import androidx.CastPositionView;
import androidx.CastLiveIndicator;
import androidx.CastMediaClient;
import androidx.PlaybackPositionController;
import androidx.TrackChooserAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.CastArtCallback;
import androidx.CastSession;
import androidx.UIController;
import androidx.CastSeekTooltip;

import appradio.pro.espanha.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen controls of the cast session: station art, position texts, live indicator, seek bar
 * with its time tooltip and the track chooser. It closes when the session ends.
 */
public class ExpandedControlsActivity extends AppCompatActivity implements CastContext.SessionListener, CastMediaClient.Listener {
    public TextView placeholderView;
    public ImageView backgroundImageView;
    public CastSeekBar seekBar;
    public CastSeekTooltip tooltip;
    /**
     * Every entry gets d(session) on attach, e() on detach and b() on each status update, so a
     * view added to this list follows the session with no other change.
     */
    public final List<UIController> controllers = new ArrayList<>();
    public final PlaybackPositionController progress = new PlaybackPositionController();
    public CastMediaClient client;
    /**
     * The art address last sent to Glide; onStatusUpdated compares against it so an unchanged
     * address is not loaded again on every update.
     */
    public String artUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        placeholderView = findViewById(R.id.placeholder);
        backgroundImageView = findViewById(R.id.background_image);
        seekBar = findViewById(R.id.seek_bar);
        tooltip = new CastSeekTooltip((RelativeLayout) findViewById(R.id.tooltip_container), seekBar, progress);
        controllers.add(new CastDurationView((TextView) findViewById(R.id.start_text), progress));
        controllers.add(new CastPositionView((TextView) findViewById(R.id.end_text), progress));
        controllers.add(new CastLiveIndicator(findViewById(R.id.live_indicator), progress));
        controllers.add(tooltip);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                tooltip.f();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // onStatusUpdated sets the bar's progress only while tooltip.a is true, so
                // clearing it here keeps status updates from moving the thumb during a drag.
                tooltip.a = false;
                tooltip.f();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tooltip.a = true;
                tooltip.f();
                // The drag ends by restoring the flag and seeking to progress.f() plus the bar's
                // value; with no client attached the seek is skipped.
                if (client != null) client.seek(progress.f() + bar.getProgress());
            }
        });
        findViewById(R.id.tracks).setOnClickListener(v -> showTracks());
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastContext.addSessionListener(this);
        CastSession session = CastContext.getCurrentSession();
        // A session already running when the screen resumes is attached here directly, after the
        // listener has been added.
        if (session != null) onSessionStarted(session);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CastContext.removeSessionListener(this);
        // Pausing drops the client listener and releases the controllers; onResume attaches again.
        detach();
    }

    @Override
    public void onSessionStarted(CastSession session) {
        // Detaching first leaves no listener on a previous client before the new one is taken;
        // with no client it returns at once.
        detach();
        client = session.getRemoteMediaClient();
        client.addListener(this);
        for (UIController controller : controllers) controller.d(session);
        onStatusUpdated();
    }

    @Override
    public void onSessionEnded(CastSession session) {
        detach();
        finish();
    }

    private void detach() {
        if (client == null) return;
        client.removeListener(this);
        client = null;
        for (UIController controller : controllers) controller.e();
    }

    @Override
    public void onStatusUpdated() {
        for (UIController controller : controllers) controller.b();
        long[] range = progress.getSeekableRange();
        // The bar spans the seekable range when one exists, else the stream duration, never below
        // zero: a range of {10000, 70000} gives a max of 60000.
        seekBar.setMax((int) Math.max(0L, range != null ? range[1] - range[0] : client.getStreamDuration()));
        if (tooltip.a) seekBar.setProgress((int) progress.getProgress());
        placeholderView.setText(client.title);
        // A null address keeps the current art, and an address equal to artUrl is not reloaded.
        if (client.imageUrl != null && !client.imageUrl.equals(artUrl)) {
            artUrl = client.imageUrl;
            CastArtCallback artCallback = new CastArtCallback(this);
            Glide.with(this).asBitmap().load(artUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    artCallback.a(bitmap);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /** The receiver's tracks, one selectable; OK makes the chosen one active. */
    private void showTracks() {
        if (client == null) return;
        // Capturing the client makes OK apply to the client the dialog was built for; the pick is
        // read from adapter.selectedPosition, and leaving the dialog without OK changes nothing.
        CastMediaClient current = client;
        TrackChooserAdapter adapter = new TrackChooserAdapter(this, current.tracks, current.activeTrack);
        new AlertDialog.Builder(this).setTitle(R.string.cast_tracks_chooser_dialog_title).setAdapter(adapter, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    current.activeTrack = adapter.selectedPosition;
                    current.notifyChanged();
                }).show();
    }
}
