package androidx;

import appradio.pro.espanha.Applications;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless handler exposed as a single shared instance; each onInitializationComplete builds a new event and
 * publishes it.
 */
public final class PlaylistIdHandler implements OnInitializationCompleteListener {
    public static final PlaylistIdHandler INSTANCE = new PlaylistIdHandler();

    @Override
    public final void onInitializationComplete(InitializationStatus context) {
        int i = Applications.state;
        // a fixed id list is handed on together with default (-1) flags
        ArrayList idList = new ArrayList<>();
        List ids = Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB");
        idList.clear();

        if (ids !=null ) {
            idList.addAll(ids);
        }

        // Both -1 values and the null third argument are fixed; only the id list varies.
        RequestConfiguration event = new RequestConfiguration(
                -1,
                -1,
                null,
                idList
        );

        Checks.publish(event);
    }
}
