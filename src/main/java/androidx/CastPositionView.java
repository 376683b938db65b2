/*
 * Keeps a TextView showing a cast client's approximate playback position. attach relies on
 * RemoteProgressBase.attach to set the shared client, then registers for progress callbacks every
 * 1000 ms, and every callback re-renders through updateDuration. detach unregisters before
 * clearing the client, so the label falls back to the invalid-stream text.
 */
package androidx;

import android.widget.TextView;

import appradio.pro.espanha.R;

/**
 * Shows the client's approximate stream position. Without a client or media
 * session it shows the invalid-stream text instead.
 */
public final class CastPositionView extends RemoteProgressBase implements ProgressListener {
    public final TextView durationView;
    public final ProgressFormatter timeFormatter;

    public CastPositionView(TextView durationView, ProgressFormatter timeFormatter) {
        this.durationView = durationView;
        this.timeFormatter = timeFormatter;
        this.updateDuration();
    }

    @Override
    public final void onProgressUpdated(long progress, long duration) {
        // The passed progress and duration are ignored; the position is read again from the
        // client, so progress and status callbacks render the same way.
        this.updateDuration();
    }

    @Override
    public final void onStatusUpdated() {
        this.updateDuration();
    }

    @Override
    public final void attach(MediaStatusUpdate session) {
        super.attach(session);
        if (super.remoteMediaClient != null) {
            super.remoteMediaClient.addProgressListener(this, 1000L);
        }

        this.updateDuration();
    }

    @Override
    public final void detach() {
        // Unregistering happens before the reference is cleared so the listener is removed from
        // the same client it was added to.
        if (super.remoteMediaClient != null) {
            super.remoteMediaClient.removeProgressListener(this);
        }

        super.remoteMediaClient = null;
        this.updateDuration();
    }

    public final void updateDuration() {
        RemoteMediaClient client = super.remoteMediaClient;
        if (client != null && client.hasMediaSession()) {
            long progress = client.getApproximateStreamPosition();
            this.durationView.setText(this.timeFormatter.format(progress));
        } else {
            this.durationView.setText(this.durationView.getContext().getString(R.string.cast_invalid_stream_duration_text));
        }

    }
}
