// Stands in for ExoMedia's VideoControls: play/pause, position texts, loading state and timed show/hide over an ExoMediaVideoView.
package androidx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import appradio.pro.espanha.R;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseVideoControls extends VideoControls {
    public TextView positionView;
    public TextView durationView;
    public TextView titleView;
    public ImageButton playButton;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public ProgressBar loadingView;
    /** The buttons and seek row. */
    public ViewGroup centerView;
    /** The title row. */
    public ViewGroup bottomBar;
    /** Visibility timing only; progress polling runs on the view's own queue. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SparseBooleanArray buttonStates = new SparseBooleanArray();
    public ExoMediaVideoView player;
    public ControlsVisibilityListener visibilityListener;
    public long hideDelay = 2000L;
    public boolean isLoading = false;
    public boolean controlsShown = true;
    /** Hide the title row while it is empty. */
    public boolean autoHideEnabled = true;
    /** The controls may hide. */
    public boolean isPrepared = true;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                updateProgress(player.getCurrentPosition(), player.getDuration(), player.getBufferPercentage());
            }
            // Reposts itself once a second until setPlaying removes it; ExoMedia's own progress
            // repeater polls several times a second.
            postDelayed(this, 1000L);
        }
    };

    public BaseVideoControls(Context context) {
        super(context);
        inflate(context, getLayoutResource(), this);
        retrieveViews();
        registerListeners();
    }

    public void retrieveViews() {
        positionView = findViewById(R.id.exomedia_controls_current_time);
        durationView = findViewById(R.id.exomedia_controls_end_time);
        titleView = findViewById(R.id.exomedia_controls_title);
        playButton = findViewById(R.id.exomedia_controls_play_pause_btn);
        previousButton = findViewById(R.id.exomedia_controls_previous_btn);
        nextButton = findViewById(R.id.exomedia_controls_next_btn);
        loadingView = findViewById(R.id.exomedia_controls_video_loading);
        centerView = findViewById(R.id.exomedia_controls_interactive_container);
        bottomBar = findViewById(R.id.exomedia_controls_text_container);
    }

    public void registerListeners() {
        playButton.setOnClickListener(v -> {
            if (player == null) return;
            if (player.isPlaying()) {
                player.e();
            } else {
                player.i();
            }
        });
        // A tap on the video shows or hides the controls.
        setOnClickListener(v -> {
            if (controlsShown) {
                handler.removeCallbacksAndMessages(null);
                animateVisibility(false);
            } else {
                updateLoadingState();
                if (player != null && player.isPlaying()) hideDelayed(hideDelay);
            }
        });
    }

    public List<View> getExtraViews() {
        return new LinkedList<>();
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
        updateBottomBarVisibility();
    }

    /** True while the title row has no text. */
    public boolean isInteracting() {
        return TextUtils.isEmpty(titleView.getText());
    }

    /** Shows the controls now and cancels a pending hide. */
    public void updateLoadingState() {
        handler.removeCallbacksAndMessages(null);
        clearAnimation();
        animateVisibility(true);
    }

    /** Playing: progress is polled and the controls hide after hideDelay; stopped: they show. */
    public void setPlaying(boolean playing) {
        e(playing);
        removeCallbacks(progressTask);
        if (playing) {
            post(progressTask);
            hideDelayed(hideDelay);
        } else {
            updateLoadingState();
        }
    }

    @Override
    public void m(boolean playing) {
        setPlaying(playing);
    }

    @Override
    public void e(boolean playing) {
        // Uses the platform's stock play and pause icons, where ExoMedia's controls set their own
        // play and pause drawables.
        playButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public abstract void animateVisibility(boolean shown);

    public abstract void hideDelayed(long delayMs);

    public abstract void updateProgress(long position, long duration, int bufferPercent);

    public abstract void updateBottomBarVisibility();

    public abstract void setPosition(long position);

    public abstract int getLayoutResource();
}
