/*
 * Reads the station name and video address from the starting intent, gives the video view a
 * MobileControls instance titled with the name and this activity as its callback, sets the address
 * and calls i(). onDestroy cancels the view's timer, unregisters its screenReceiver from this
 * activity and calls j(true).
 */
package appradio.pro.espanha.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.MobileControls;
import androidx.appcompat.app.AppCompatActivity;
import androidx.VideoHost;

import appradio.pro.espanha.R;
import appradio.pro.espanha.view.video.SimpleVideoView;

/**
 * Plays a station's video (extra "VIDEO": its address, "NAME": the station name) with the mobile controls.
 */
public class VideoActivity extends AppCompatActivity implements VideoHost {
    public TextView statusText;
    public SimpleVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        statusText = findViewById(R.id.status_text);
        videoView = findViewById(R.id.video_view);
        MobileControls controls = new MobileControls(this);
        videoView.setControls(controls);
        controls.setTitle(getIntent().getStringExtra("NAME"));
        videoView.setCallback(this);
        // Uri.parse throws NullPointerException on null, so the VIDEO extra must be present.
        videoView.videoUri = Uri.parse(getIntent().getStringExtra("VIDEO"));
        videoView.i();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.timer.cancel();
        unregisterReceiver(videoView.screenReceiver);
        videoView.j(true);
    }
}
