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

public class PlayerFragment extends uo {
    public PlayerHost host;
    public x02 controller;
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
     * Looks up the views inside the inflated layout, then asks the application to load an ad that
     * is delivered to the host activity; the host must be a PlayActivity or the casts throw.
     */
    @Override
    public void K(Bundle bundle) {
        l = true;
        coverImage = a_6.findViewById(R.id.image);
        titleView = a_6.findViewById(R.id.title);
        subtitleView = a_6.findViewById(R.id.subtitle);
        categoryView = a_6.findViewById(R.id.category);
        adContainer = a_6.findViewById(R.id.adView);
        ((Applications) ((PlayActivity) host).getApplicationContext()).loadAd(new AdLoadedListener((PlayActivity) host));
    }

    @Override
    public View T(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        // The context is saved here because this method runs before the view setup and lifecycle
        // methods that follow.
        context = l();
        return layoutInflater.inflate(R.layout.fragment_player, parent, false);
    }

    /**
     * The three lifecycle methods below make the same remote call pattern, each calling a
     * different method on the manager; a RemoteException is only logged so the lifecycle step
     * still finishes and l is still set.
     */
    @Override
    public void U() {
        if (controller != null) {
            ln3 client = controller.a;
            try {
                vl3 manager = client.a_13;
                // The manager can be absent, in which case the call is skipped.
                if (manager != null) {
                    manager.e();
                }
            } catch (RemoteException e) {
                mk2.u4("#007 Could not call remote method.", e);
            }
        }
        l = true;
    }

    @Override
    public void e0() {
        if (controller != null) {
            ln3 client = controller.a;
            try {
                vl3 manager = client.a_13;
                if (manager != null) {
                    manager.d();
                }
            } catch (RemoteException e) {
                mk2.u4("#007 Could not call remote method.", e);
            }
        }
        l = true;
    }

    @Override
    public void i0() {
        if (controller != null) {
            ln3 client = controller.a;
            try {
                vl3 manager = client.a_13;
                if (manager != null) {
                    manager.f();
                }
            } catch (RemoteException e) {
                mk2.u4("#007 Could not call remote method.", e);
            }
        }
        l = true;
    }
}
