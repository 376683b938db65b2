package androidx;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import appradio.pro.espanha.Applications;
import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.player.PlayActivity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;

public class PlayerFragment extends Fragment {
    public PlayerHost host;
    public AdView controller;
    public Context context;
    public ImageView coverImage;
    public TextView titleView;
    public TextView subtitleView;
    public TextView categoryView;
    public FrameLayout adContainer;

    public PlayerFragment(PlayerHost host) {
        this.host = host;
    }

    /**
     * Looks up the views inside the inflated layout, then asks the application to bind the player service; the binding
     * is delivered to the host activity; the host must be a PlayActivity or the casts throw.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        coverImage = getView().findViewById(R.id.image);
        titleView = getView().findViewById(R.id.title);
        subtitleView = getView().findViewById(R.id.subtitle);
        categoryView = getView().findViewById(R.id.category);
        adContainer = getView().findViewById(R.id.adView);
        ((Applications) ((PlayActivity) host).getApplicationContext()).bindMediaService(new mg0((PlayActivity) host));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        // The context is saved here because this method runs before the view setup and lifecycle
        // methods that follow.
        context = getContext();
        return layoutInflater.inflate(R.layout.fragment_player, parent, false);
    }

    /**
     * The three lifecycle methods below hand the same step to the banner: destroy, pause and
     * resume.
     */
    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (controller != null) {
            controller.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (controller != null) {
            controller.resume();
        }
        super.onResume();
    }
}
