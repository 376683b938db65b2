/*
 * Shows or hides a live-stream label and dot for the current cast media session. Their visibility
 * is recomputed on each progress tick, status change, session connect and session end. The session
 * hooks add and remove this object as a progress listener on the inherited mediaClient.
 * updateIndicator reads that client and the shared PlaybackPositionController to decide whether
 * playback sits at the live edge. The dot is tinted once, in the constructor, from the
 * expanded-controller style.
 */
package androidx;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import appradio.pro.espanha.R;

public final class CastLiveIndicator extends CastUiController implements CastProgressListener {
    public final TextView liveText;
    public final ImageView liveDot;
    public final PlaybackPositionController remoteController;

    public CastLiveIndicator(View view, PlaybackPositionController controller) {
        this.liveText = (TextView) view.findViewById(R.id.live_indicator_text);
        this.liveDot = (ImageView) view.findViewById(R.id.live_indicator_dot);
        this.remoteController = controller;
        // The tint comes from index 13 of the expanded-controller styleable, so the style must
        // supply a color resource there; a missing value leaves resourceId at 0 for getColor.
        TypedArray obtainStyledAttributes = this.liveDot.getContext().obtainStyledAttributes(null, CastStyleables.EXPANDED_CONTROLLER, R.attr.castExpandedControllerStyle, R.style.CastExpandedController);
        int resourceId = obtainStyledAttributes.getResourceId(13, 0);
        obtainStyledAttributes.recycle();
        this.liveDot.getDrawable().setColorFilter(this.liveDot.getContext().getResources().getColor(resourceId), PorterDuff.Mode.SRC_IN);
        updateIndicator();
    }

    @Override
    public final void onProgressUpdated(long progress, long duration) {
        updateIndicator();
    }

    @Override
    public final void onMediaStatusUpdated() {
        updateIndicator();
    }

    @Override // androidx.CastUiController
    public final void onSessionConnected(CastConnection session) {
        super.onSessionConnected(session);
        CastMediaClient client = super.mediaClient;
        if (client != null) {
            // The listener is registered only once a client exists, so onProgressUpdated keeps
            // refreshing the indicator while media plays.
            client.addProgressListener(this, 1000);
        }
        updateIndicator();
    }

    @Override // androidx.CastUiController
    public final void onSessionEnded() {
        // The listener is removed before mediaClient is cleared, because afterwards there is no
        // client left to unregister from; the update that follows then hides both views.
        CastMediaClient client = super.mediaClient;
        if (client != null) {
            client.removeProgressListener(this);
        }
        super.mediaClient = null;
        updateIndicator();
    }

    public final void updateIndicator() {
        boolean n;
        CastMediaClient client = super.mediaClient;
        // Having no client, no media session or non-live media hides both views (8 is View.GONE, 0
        // is View.VISIBLE).
        if (client == null || !client.hasMediaSession() || !client.isLiveStream()) {
            this.liveText.setVisibility(8);
            this.liveDot.setVisibility(8);
            return;
        }
        // Without a seekable live range the dot simply follows isPlaying; with one, the dot shows
        // only when the controller reports the current position plus its offset as live.
        if (!client.hasLiveSeekableRange()) {
            n = client.isPlaying();
        } else {
            PlaybackPositionController controller = this.remoteController;
            n = controller.isLiveAt(controller.currentPosition() + controller.positionOffset());
        }
        this.liveText.setVisibility(0);
        this.liveDot.setVisibility(true != n ? 8 : 0);
        // The event is logged on every refresh that shows the label, so once per progress tick
        // while live content plays.
        UsageLogger.log(UsageEvent.CAF_EXPANDED_CONTROLLER_WITH_LIVE_CONTENT);
    }
}
