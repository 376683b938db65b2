/*
 * A fragment that shows a radio's social and contact links as buttons on two cards and acts on
 * taps. addFirstCard and addSecondCard reveal a card the first time a non-empty item arrives, show
 * the button and send its clicks here; onClick then chooses the action by view id. Most link
 * fields hold '#'-separated parts and only the first part is used, while the email field passes
 * every part. The radios field must be set, and onCreateView must have run, before any click.
 */
package androidx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import appradio.pro.espanha.R;
import appradio.pro.espanha.utils.objects.Radios;

import androidx.core.content.ContextCompat;

public class PlayerSocialFragment extends BaseFragment implements View.OnClickListener {

    public Radios radios;
    /**
     * Captured in onCreateView; used for every launch and for the permission check.
     */
    public Context context;

    /**
     * Each flag makes sure its card's visibility is set only for the first item shown.
     */
    public boolean firstCardShown = false;
    public boolean secondCardShown = false;

    public final void addFirstCard(final String item, final int layout, final int idText) {
        // Null or empty items are skipped, and so is the call when the view is null; a card stays
        // hidden when no item qualifies.
        if (item != null && !item.isEmpty() && this.view != null) {
            if (!firstCardShown) {
                this.view.findViewById(R.id.firstCard).setVisibility(View.VISIBLE);
                firstCardShown = true;
            }

            this.view.findViewById(layout).setVisibility(View.VISIBLE);
            this.view.findViewById(layout).setOnClickListener(this);
            ((TextView) this.view.findViewById(idText)).setText(item.split("#")[0]);
        }
    }

    public final void addSecondCard(final String item, final int layout) {
        if (item != null && !item.isEmpty() && this.view != null) {
            if (!secondCardShown) {
                this.view.findViewById(R.id.secondCard).setVisibility(View.VISIBLE);
                secondCardShown = true;
            }

            this.view.findViewById(layout).setVisibility(View.VISIBLE);
            this.view.findViewById(layout).setOnClickListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        return inflater.inflate(R.layout.fragment_player_social, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any request code is handled the same way. A grant on the first entry passes the first
        // phone part to m50.c, as the click path does; anything else shows the permission toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            m50.c(context, radios.phone.split("#")[0]);
        } else {
            Toast.makeText(getContext(), getResources().getString(R.string.permission), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.btFacebook:
                m50.a(context, SocialApp.FACEBOOK, radios.facebook.split("#")[0]);
                break;
            case R.id.btYoutube:
                m50.a(context, SocialApp.YOUTUBE, radios.youtube.split("#")[0]);
                break;
            case R.id.btInstagram:
                m50.a(context, SocialApp.INSTAGRAM, radios.instagram.split("#")[0]);
                break;
            case R.id.btTwitter:
                m50.a(context, SocialApp.TWITTER, radios.twitter.split("#")[0]);
                break;
            case R.id.btSoundcloud:
                m50.a(context, SocialApp.SOUNDCLOUD, radios.soundcloud.split("#")[0]);
                break;
            case R.id.btEmail: {
                final Context ctx = this.context;
                // Every part becomes a recipient; for example, "a@x#b@y" gives two addresses.
                final String[] emails = radios.email.split("#");
                final String text = ctx.getString(R.string.string_email);
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, emails);
                intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // NEW_TASK allows the chooser to start from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The message/rfc822 type narrows the chooser to apps that handle email.
                intent.setType("message/rfc822");
                ctx.startActivity(Intent.createChooser(intent, ctx.getString(R.string.string_email)));
                break;
            }
            case R.id.btWhatsapp:
                m50.C(context, radios.whatsapp.split("#")[0], 2);
                break;
            case R.id.btTelefone:
                // Without CALL_PHONE the call is not placed here. On API 23 and above (greater
                // than LOLLIPOP_MR1), a request with code 1 is sent and its result is handled in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    final int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        if (sdkInt >= Build.VERSION_CODES.M) {
                            shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE);
                        }
                        final String[] perms = {Manifest.permission.CALL_PHONE};
                        if (getHost() == null) {
                            // Requesting permissions needs a host, so a detached fragment fails at
                            // once.
                            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                        }
                        // Remember which fragment asked, so the result can be routed back to it
                        requestPermissions(perms, 1);
                    }
                    return;
                }
                // Reached only when the permission is already held.
                m50.c(context, radios.phone.split("#")[0]);
                break;
            default:
                break;
        }
    }
}
