package androidx;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import appradio.pro.espanha.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Package look-ups for CarPlayService's caller check, and its allowlist: the items of
 * R.array.allowed_callers, "package|certificate" with the certificate in Base64 (NO_WRAP), filed
 * by certificate.
 */
public class SignatureChecker {
    public final Map<String, ArrayList<AllowlistEntry>> allowlist = new HashMap<>();

    /**
     * Several packages signed with one certificate share a single list under that certificate's
     * key.
     */
    public SignatureChecker(Context context) {
        for (String item : context.getResources().getStringArray(R.array.allowed_callers)) {
            // Limit 2 keeps any further '|' inside the certificate. An item without '|' gives one
            // part, and parts[1] then throws.
            String[] parts = item.split("\\|", 2);
            ArrayList<AllowlistEntry> entries = allowlist.get(parts[1]);
            if (entries == null) allowlist.put(parts[1], entries = new ArrayList<>());
            entries.add(new AllowlistEntry(parts[0], parts[1]));
        }
    }

    /**
     * The package with its signatures, or null when it is not installed.
     */
    public PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and returned as null, so callers must check before
            // reading signatures.
            Checks.logError("SignatureChecker", e);
            return null;
        }
    }
}
