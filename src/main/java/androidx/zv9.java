/*
 * Handles the location-prompt action: a() forwards non-null events to px9.f, and c() takes the
 * prompt's result and either shows a location-unavailable dialog or continues with host.a.w for
 * the same config and prompt list.
 */
package androidx;

import android.app.AlertDialog;

import appradio.pro.espanha.R;

import java.util.List;

public final class zv9 implements wq9 {
    public final hs9 a;

    public zv9(hs9 host) {
        super();
        this.a = host;
    }

    @Override
    public final void a(yq9 event) {
        // Returns before any work when pw9.S reports true for this method's name.
        if(pw9.S("promptLocation()")) {
            return;
        }

        if(event == null) {
            return;
        }

        px9.f(event);
    }

    @Override
    public final zq9 b() {
        return zq9.PROMPT_LOCATION;
    }

    public final void c(nw9 result) {
        hs9 host = this.a;
        if(host == null) {
            return;
        }

        // Clears a_4 on both paths below.
        host.a.a_4 = null;
        host.a.a_14.a("IAM prompt to handle finished with result: " + result);
        ur9 config = host.a_2;
        // Only a missing-manifest result with config.d set shows the dialog; its OK button gets an
        // is9 built from the same manager, config and prompts.
        if(config.d && result == nw9.LOCATION_PERMISSIONS_MISSING_MANIFEST) {
            ks9 manager = host.a;
            List prompts = host.a_3;
            String title = pw9.a.getString(R.string.location_not_available_title);
            String message = pw9.a.getString(R.string.location_not_available_message);
            new AlertDialog.Builder(pw9.j()).setTitle(title).setMessage(message)
                    .setPositiveButton(android.R.string.ok, new is9(manager, config, prompts)).show();
            return;
        }

        host.a.w(config, host.a_3);
    }
}
