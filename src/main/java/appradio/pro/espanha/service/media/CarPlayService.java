/*
 * Serves Android media browser clients and decides which ones may browse. onGetRoot gives the
 * "__ROOT__" root to callers that pass one of three checks, tried in order. They pass if their uid
 * is the system's or this app's, if their first signing certificate matches the "android"
 * package's, or if an allowlist entry for their Base64 certificate names their package. All other
 * callers get "__EMPTY_ROOT__". onLoadChildren answers every parent with an empty list. onCreate
 * asks the Application to bind MediaPlayerService, and onDestroy pauses the shared player.
 */
package appradio.pro.espanha.service.media;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Process;
import android.support.v4.media.MediaBrowserCompat;
import android.util.Base64;

import androidx.AllowlistEntry;
import androidx.AppGlobals;
import androidx.MediaBrowserServiceCompat;
import androidx.SessionTokenListener;
import androidx.SignatureChecker;

import appradio.pro.espanha.Applications;

import java.util.ArrayList;
import java.util.List;

public class CarPlayService extends MediaBrowserServiceCompat {

    public SignatureChecker signatureChecker;

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {

        boolean isAllowDevice = false;

        if (Process.SYSTEM_UID == clientUid || Process.myUid() == clientUid) {

            isAllowDevice = true;

        } else {

            // Callers signed with the platform key are trusted
            PackageInfo hostPackageInfo = signatureChecker.getPackageInfo(this, "android");
            PackageInfo clientPackageInfo;
            // The checks short-circuit: the client's package info is fetched only when the
            // platform package has signatures, and only the first certificate of each side is
            // compared.
            boolean isSameSignature = hostPackageInfo != null && hostPackageInfo.signatures != null && hostPackageInfo.signatures.length != 0
                    && (clientPackageInfo = signatureChecker.getPackageInfo(this, clientPackageName)) != null
                    && clientPackageInfo.signatures != null && clientPackageInfo.signatures.length > 0
                    && hostPackageInfo.signatures[0].equals(clientPackageInfo.signatures[0]);

            if (isSameSignature) {

                isAllowDevice = true;

            } else {

                // Otherwise the caller must be in the allowlist for its signature
                PackageInfo info = signatureChecker.getPackageInfo(this, clientPackageName);

                // Only packages with exactly one signing certificate can match the allowlist;
                // multi-signer packages stay disallowed.
                if (info != null && info.signatures.length == 1) {

                    // NO_WRAP keeps the Base64 text on one line so it can match the allowlist's
                    // keys exactly.
                    String signature = Base64.encodeToString(info.signatures[0].toByteArray(), Base64.NO_WRAP);
                    ArrayList<AllowlistEntry> allowlistEntries = signatureChecker.allowlist.get(signature);

                    if (allowlistEntries != null) {

                        StringBuilder builder = new StringBuilder();

                        for (AllowlistEntry allowlistEntry : allowlistEntries) {

                            if (clientPackageName.equals(allowlistEntry.packageName)) {

                                isAllowDevice = true;
                                break;

                            }

                            builder.append(allowlistEntry.packageName);
                            builder.append(' ');

                        }

                    }

                }

            }

        }

        BrowserRoot browserRoot;

        if (isAllowDevice) {

            browserRoot = new BrowserRoot("__ROOT__", null);

        } else {

            // A disallowed caller still connects, but gets a root it cannot browse.
            browserRoot = new BrowserRoot("__EMPTY_ROOT__", null);

        }

        return browserRoot;

    }

    @Override
    public void onLoadChildren(final String parentId, final Result<List<MediaBrowserCompat.MediaItem>> result) {

        // Every parentId, the real root included, gets an empty list, sent right away.
        result.sendResult(new ArrayList<>());

    }

    @Override
    public void onCreate() {

        super.onCreate();

        // Created in onCreate, which Android runs before any onGetRoot call, so the checker is
        // never null there.
        signatureChecker = new SignatureChecker(this);

        ((Applications)getApplicationContext()).bindMediaService(new SessionTokenListener(this));

    }

    @Override
    public void onDestroy() {

        // Closing the car browser service pauses the shared player if the Application has
        // published one.
        MediaPlayerService playerService = AppGlobals.playerService;

        if (playerService != null) {

            playerService.pausePlayback();

        }

    }

}
