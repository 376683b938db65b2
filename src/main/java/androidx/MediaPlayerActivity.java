/*
 * Base activity that runs the mini-player bar and answers playback callbacks. onCreate builds the
 * station info and a controller for it, pause and resume are passed on to that controller, and
 * onStart hooks the shared player service to this activity and refreshes the bar when the station
 * has changed. The show and update methods switch the play/pause icon, spinner and title, and log
 * an error instead of failing when a subclass has not bound those views. Play and stop clicks use
 * an attached controller's playback service first and fall back to the shared service in
 * AppGlobals.
 */
package androidx;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;

public abstract class MediaPlayerActivity extends BaseActivity implements MediaCallback {
    /**
     * The mini-player views stay null until a subclass assigns them, as setupDrawer does, so every
     * method that uses them checks for null first.
     */
    public ImageView playIcon;
    public ProgressBar progressBar;
    public PlayerController playerController;
    public TextView titleView;

    public RadioInfo radioInfo;
    /**
     * Starts at 0, so the first onStart with any nonzero station id refreshes the bar.
     */
    public int lastPlayedId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The station info must exist before the controller, because the controller is built with
        // it and would otherwise get null.
        this.radioInfo = new RadioInfo(this);
        this.playerController = new PlayerController(this, this.radioInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.playerController != null) {
            this.playerController.onPaused();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.playerController != null) {
            this.playerController.onResumed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The shared service exists only once it has been created elsewhere; until then this
        // activity gets no player callbacks and no stream info.
        if (AppGlobals.playerService != null) {
            AppGlobals.playerService.setPlayerListener(this);
            AppGlobals.playerService.loadStreamInfo(this.radioInfo);
        }
        // The bar is refreshed only when the station has changed. For example, lastPlayedId 0 and
        // id 7 shows the bar and loads its image, and a later onStart that still has id 7 skips
        // that work.
        if (this.radioInfo.getId() != this.lastPlayedId) {
            final View player = this.findViewById(R.id.bar_player);
            if (player != null) {
                try {
                    player.setVisibility(View.VISIBLE);
                    ((TextView) this.findViewById(R.id.player_txt)).setText(this.radioInfo.getName());
                    RequestManager requestBuilder = Glide.with(this);

                    ObfuscationDecoder decoder = ObfuscationDecoder.getInstance();
                    // The image URL is the decoder's base URL, then "radios/lg/", then the
                    // station's image name, and the same placeholder is used while loading and on
                    // error.
                    decoder.setEncoded("SDRzSUFBQUFBQUFBQ3N2TVRVeFB6U3NHQU84MDVVa0hBQUFB");

                    requestBuilder.load(decoder.getBaseUrl() + "radios/lg/" + this.radioInfo.getImageName()).placeholder(R.drawable.image).error(R.drawable.image).into((ImageView) this.findViewById(R.id.player_img));
                } catch (Exception e) {
                    // the mini player bar is optional, failures are ignored
                }
            }
            // This is recorded even when the layout has no bar, so a missing bar is not looked up
            // again for the same station.
            this.lastPlayedId = this.radioInfo.getId();
        }
    }

    public void showLoading() {
        // Unlike the other states, loading also needs the title view, because it writes the
        // loading text itself.
        if (this.playIcon == null || this.progressBar == null || this.titleView == null) {
            Checks.logError("MediaActivity", new NullPointerException(this.getClass().getSimpleName() + ": void mediaStart View is null!"));
        } else {
            this.titleView.setText(this.getString(R.string.load));
            this.playIcon.setImageResource(R.drawable.ic_action_pause);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void showPlaying() {
        // The title goes through updateTitle, which logs on its own if the title view is missing,
        // so the icon and spinner can still update.
        this.updateTitle(this.getString(R.string.playing));
        if (this.playIcon == null || this.progressBar == null) {
            Checks.logError("MediaActivity", new NullPointerException(this.getClass().getSimpleName() + ": void mediaStart View is null!"));
        } else {
            this.playIcon.setImageResource(R.drawable.ic_action_pause);
            this.progressBar.setVisibility(View.GONE);
        }
    }

    public void showStopped() {
        if (this.playIcon == null || this.progressBar == null) {
            Checks.logError("MediaActivity", new NullPointerException(this.getClass().getSimpleName() + ": void mediaStop View is null!"));
        } else {
            this.playIcon.setImageResource(R.drawable.ic_action_play);
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(final Exception e) {
        // The bar is reset to stopped before the error text replaces the title, and the exception
        // is logged whether or not the text could be shown.
        this.showStopped();
        if (this.titleView != null) {
            this.titleView.setText(this.getString(R.string.action_prob4));
        } else {
            Checks.logError("MediaActivity", new NullPointerException(this.getClass().getSimpleName() + " void mediaError TextView is null!"));
        }
        Checks.logError("MediaActivity", e);
    }

    @Override
    public void onClose() {
        Checks.logInfo("MediaActivity", "mediaClose");
    }

    @Override
    public void updateTitle(final String text) {
        if (this.titleView != null) {
            this.titleView.setText(text);
            this.titleView.setSelected(true);
        } else {
            Checks.logError("MediaActivity", new NullPointerException(this.getClass().getSimpleName() + ": void mediaUpdate TextView is null!"));
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(final View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.bt_play:
            case R.id.player_bt:
                // An attached controller takes priority; otherwise a visible progress bar means
                // loading is still under way and the tap only shows a message.
                // Without the shared service yet, the tap does nothing.
                if (this.playerController != null && this.playerController.isAttached()) {
                    // This toggles the state: a playing service is paused and shown as stopped,
                    // otherwise it is played and shown as playing. The view state is set before
                    // the service call.
                    if (this.playerController.getPlaybackService().isPlaying()) {
                        this.showStopped();
                        this.playerController.getPlaybackService().pause();
                        break;
                    } else {
                        this.showPlaying();
                        this.playerController.getPlaybackService().play();
                        break;
                    }
                } else if (this.progressBar.getVisibility() == View.VISIBLE) {
                    this.showMessage(this.getString(R.string.load));
                    break;
                } else if (AppGlobals.playerService == null) {
                    break;
                } else if (!AppGlobals.playerService.isPlayingNow()) {
                    AppGlobals.playerService.startPlayback();
                } else {
                    AppGlobals.playerService.stopPlayback();
                }
                break;
            // With an attached controller, stop pauses it and updates the icon. Otherwise only the
            // shared service is stopped, and the bar is left for its callbacks to update.
            case R.id.bt_stop:
                if (this.playerController != null && this.playerController.isAttached()) {
                    this.playerController.getPlaybackService().pause();
                    this.showStopped();
                    break;
                }
                if (AppGlobals.playerService != null) {
                    AppGlobals.playerService.stopPlayback();
                }
                break;
            case R.id.bar_player:
                // Opens the full player for the current station, with its id passed as the "ID"
                // extra.
                this.startActivity(new Intent(this, PlayActivity.class).putExtra("ID", this.radioInfo.getId()));
                break;
        }
    }
}
