/*
 * Mobile layout of the video controls: it adds a seek bar and an extra-views container to the base
 * controls and overrides loading, visibility and progress handling. retrieveViews must run before
 * registerListeners, because the seek-bar listener is attached to the field that retrieveViews
 * fills. While isSeeking is true, updateProgress leaves the bar and position text alone and
 * hideDelayed schedules nothing.
 */
package androidx;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import appradio.pro.espanha.R;

import java.util.LinkedList;
import java.util.List;

public class MobileControls extends BaseVideoControls {
    public LinearLayout extraContainer;
    public SeekBar seekBar;
    public boolean isSeeking = false;

    public MobileControls(Context context) {
        super(context);
    }

    @Override // androidx.BaseVideoControls
    public void hideLoading() {
        // Acts only while loading is active, so repeated calls do nothing. Previous and next are
        // re-enabled from buttonStates, which defaults to enabled when no state was stored for
        // their id.
        if (this.isLoading) {
            this.isLoading = false;
            this.loadingView.setVisibility(8);
            this.centerView.setVisibility(0);
            this.playButton.setEnabled(true);
            this.previousButton.setEnabled(this.buttonStates.get(R.id.exomedia_controls_previous_btn, true));
            this.nextButton.setEnabled(this.buttonStates.get(R.id.exomedia_controls_next_btn, true));
            boolean z = false;
            VideoPlayer videoPlayer = this.player;
            // The play button shows the playing state only when a player is attached and reports
            // playing; having no player counts as paused.
            if (videoPlayer != null && videoPlayer.isPlaying()) {
                z = true;
            }
            setPlaying(z);
        }
    }

    @Override // androidx.BaseVideoControls
    public void showLoading(boolean allowLoadingControls) {
        if (!this.isLoading) {
            this.isLoading = true;
            this.loadingView.setVisibility(0);
            // With allowLoadingControls the centre buttons are hidden while loading. Without it
            // they stay visible, but play, previous and next are disabled until hideLoading runs.
            if (allowLoadingControls) {
                this.centerView.setVisibility(8);
            } else {
                this.playButton.setEnabled(false);
                this.previousButton.setEnabled(false);
                this.nextButton.setEnabled(false);
            }
            updateLoadingState();
        }
    }

    @Override // androidx.BaseVideoControls
    public void animateVisibility(boolean shown) {
        // Nothing happens when the requested state equals the current one.
        if (this.controlsShown != shown) {
            // The bottom bar slides only when auto-hide is off or the user is not interacting. The
            // centre view fades only when not loading, since showLoading may have hidden it.
            if (!this.autoHideEnabled || !isInteracting()) {
                this.bottomBar.startAnimation(new SlideAnimation(this.bottomBar, shown, 300));
            }
            if (!this.isLoading) {
                this.centerView.startAnimation(new FadeAnimation(this.centerView, shown, 300));
            }
            this.controlsShown = shown;
            ControlsVisibilityListener listener = this.visibilityListener;
            if (listener != null) {
                if (shown) {
                    listener.onControlsShown();
                } else {
                    listener.onControlsHidden();
                }
            }
        }
    }

    @Override // androidx.BaseVideoControls
    public void hideDelayed(long delayMs) {
        this.hideDelay = delayMs;
        // The delay is stored even when no hide is scheduled; a negative delay, an unprepared
        // player, loading or seeking all skip scheduling.
        if (delayMs >= 0 && this.isPrepared && !this.isLoading && !this.isSeeking) {
            this.handler.postDelayed(new HideControlsTask(this), delayMs);
        }
    }

    @Override // androidx.BaseVideoControls
    public List<View> getExtraViews() {
        int count = this.extraContainer.getChildCount();
        // An empty container falls back to the base class's extra views.
        if (count <= 0) {
            return super.getExtraViews();
        }
        List<View> views = new LinkedList<>();
        for (int i = 0; i < count; i++) {
            views.add(this.extraContainer.getChildAt(i));
        }
        return views;
    }

    @Override // androidx.BaseVideoControls
    public void registerListeners() {
        super.registerListeners();
        this.seekBar.setOnSeekBarChangeListener(new SeekChangeListener(this));
    }

    @Override // androidx.BaseVideoControls
    public void retrieveViews() {
        super.retrieveViews();
        this.seekBar = (SeekBar) findViewById(R.id.exomedia_controls_video_seek);
        this.extraContainer = (LinearLayout) findViewById(R.id.exomedia_controls_extra_container);
    }

    @Override // androidx.BaseVideoControls
    public void updateProgress(long position, long duration, int bufferPercent) {
        if (!this.isSeeking) {
            SeekBar bar = this.seekBar;
            // Secondary progress is the buffer percentage scaled to the bar's max, e.g. 40 percent
            // of a max of 180000 gives 72000. Position is cast to int, so values beyond
            // Integer.MAX_VALUE wrap.
            bar.setSecondaryProgress((int) (((float) bufferPercent) / 100.0f * ((float) bar.getMax())));
            this.seekBar.setProgress((int) position);
            this.positionView.setText(TimeFormatter.format(position));
        }
    }

    @Override // androidx.BaseVideoControls
    public void updateBottomBarVisibility() {
        if (this.controlsShown) {
            boolean interacting = isInteracting();
            // Applies only while controls are shown: under auto-hide an interacting user slides a
            // visible bar out, and otherwise a hidden bar slides back in.
            if (this.autoHideEnabled && interacting && this.bottomBar.getVisibility() == 0) {
                this.bottomBar.clearAnimation();
                this.bottomBar.startAnimation(new SlideAnimation(this.bottomBar, false, 300));
            } else if ((!this.autoHideEnabled || !interacting) && this.bottomBar.getVisibility() != 0) {
                this.bottomBar.clearAnimation();
                this.bottomBar.startAnimation(new SlideAnimation(this.bottomBar, true, 300));
            }
        }
    }

    @Override // androidx.BaseVideoControls
    public void setDuration(long duration) {
        // The bar's max doubles as the stored duration, so an unchanged duration skips
        // reformatting the text.
        if (duration != ((long) this.seekBar.getMax())) {
            this.durationView.setText(TimeFormatter.format(duration));
            this.seekBar.setMax((int) duration);
        }
    }

    @Override // androidx.BaseVideoControls
    public void setPosition(long position) {
        this.positionView.setText(TimeFormatter.format(position));
        this.seekBar.setProgress((int) position);
    }

    @Override // androidx.BaseVideoControls
    public int getLayoutResource() {
        return R.layout.exomedia_default_controls_mobile;
    }
}
