/*
 * Keeps a TextView showing the cast stream's position in step with a remote media client. attach
 * registers for progress ticks, and every tick or status change reruns updateText. detach
 * unregisters and clears the client, so the view falls back to placeholder text.
 */
package androidx;

import android.widget.TextView;

import appradio.pro.espanha.R;

public final class CastDurationView extends RemoteProgressBase implements MediaProgressListener {
    public final TextView durationView;
    public final ProgressFormatter progressState;

    public CastDurationView(final TextView durationView, final ProgressFormatter progressState) {
        this.durationView = durationView;
        this.progressState = progressState;
        updateText();
    }

    @Override
    public final void onProgressUpdated(final long progress, final long duration) {
        updateText();
    }

    @Override
    public final void onStatusUpdated() {
        updateText();
    }

    @Override
    public final void attach(final MediaStatusUpdate status) {
        super.attach(status);
        if (super.mediaClient != null) {
            // Registered with an interval argument of 1000L; each callback arrives in
            // onProgressUpdated.
            super.mediaClient.addProgressListener(this, 1000L);
        }
        updateText();
    }

    @Override
    public final void detach() {
        // Unregister while the client reference is still held, because the next line drops it.
        if (super.mediaClient != null) {
            super.mediaClient.removeProgressListener(this);
        }
        super.mediaClient = null;
        updateText();
    }

    public final void updateText() {
        final CastMediaClient remoteMediaClient = super.mediaClient;
        // With no client or no session, the view shows the invalid-duration string. A live stream
        // with no seekable range hides the view (8 is View.GONE). Otherwise the view is shown (0
        // is VISIBLE).
        if (remoteMediaClient == null || !remoteMediaClient.hasMediaSession()) {
            durationView.setText(durationView.getContext().getString(R.string.cast_invalid_stream_duration_text));
        } else
        if (remoteMediaClient.isLiveStream() && progressState.getSeekableRange() == null) {
            durationView.setVisibility(8);
        } else {
            durationView.setVisibility(0);
            // The position is progress plus start time; for example, progress 30000 and start 5000
            // are formatted as 35000.
            durationView.setText(progressState.formatTime(progressState.getProgress() + progressState.getStartTime()));
        }
    }
}
