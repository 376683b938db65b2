// Stands in for androidx.multidex.MultiDex's private parts that Applications' inlined MultiDex.install reads.
package androidx;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public final class MultiDexInstaller {
    /** Source files already patched in (MultiDex keeps them to install once). */
    public static final Set<File> installedApk = new HashSet<>();
    /** VMs from 2.1 on (ART) load secondary dex files themselves. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexInstaller() {
    }

    static boolean isVmMultidexCapable(String version) {
        String[] parts = version == null ? new String[0] : version.split("[^0-9]+");
        try {
            int major = Integer.parseInt(parts[0]);
            return major > 2 || (major == 2 && parts.length > 1 && Integer.parseInt(parts[1]) >= 1);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Hands the install to the library's public entry point, once per source file. */
    public static void doInstallation(Context context, File sourceApk, File dataDir, String secondaryFolderName, String prefsKeyPrefix, boolean reinstallOnPatchRecoverableException) {
        // Only context and sourceApk count here; MultiDex's own doInstallation uses every
        // argument.
        if (installedApk.add(sourceApk)) MultiDex.install(context);
    }
}
