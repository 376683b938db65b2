/*
 * Robolectric checks on the car media browser service. Callers are admitted by package and uid, by
 * sharing the platform package's signature, or through a certificate allowlist. Each admitted
 * caller gets the "__ROOT__" root and any other caller gets "__EMPTY_ROOT__". The service takes
 * the player's session token once, and destroying it is checked against the player's state.
 * Packages are registered in the shadow package manager with chosen signatures before being
 * checked.
 */
package appradio.pro.espanha.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.Process;
import android.util.Base64;
import androidx.AllowlistEntry;
import androidx.SessionTokenListener;
import appradio.pro.espanha.service.media.CarPlayService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Android Auto media browser admits callers and takes the player's session token once. */
@RunWith(RobolectricTestRunner.class)
public class CarPlayServiceTest {
    /**
     * Set by create(); install() needs it for its package manager, so create() must run first.
     */
    CarPlayService car;

    @Before
    public void setUp() throws Exception {
        // Starts the shared player test setup, which the service's session token comes from.
        PlayActivityTest.start();
    }

    CarPlayService create() {
        car = Robolectric.buildService(CarPlayService.class).create().get();
        // Idling lets the service's posted start-up work run, which the session token check relies
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        return car;
    }

    /**
     * Registers a package with one signature per given string; installing the same name again
     * replaces its signers.
     */
    void install(String name, String... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.signatures = new Signature[signatures.length];
        for (int i = 0; i < signatures.length; i++) info.signatures[i] = new Signature(signatures[i]);
        shadowOf(car.getPackageManager()).installPackage(info);
    }

    String root(String name, int uid) {
        // Only the root id is compared; the root hints argument is null.
        return car.onGetRoot(name, uid, null).getRootId();
    }

    @Test
    public void callersAdmittedBySourceAndTokenHandedOver() {
        create();
        assertNotNull(car.getSessionToken());
        // The app's own package with its own uid, and system UI with the system uid, get the full
        // root without a signature check.
        assertEquals("__ROOT__", root(car.getPackageName(), Process.myUid()));
        assertEquals("__ROOT__", root("com.android.systemui", Process.SYSTEM_UID));
        assertEquals("__EMPTY_ROOT__", root("com.unknown.car", 10123));

        // A package signed like the "android" package is admitted even with an ordinary uid.
        install("android", "a1b2");
        install("com.platform.car", "a1b2");
        assertEquals("__ROOT__", root("com.platform.car", 10124));

        // Allowlist keys are the Base64 form, without line wraps, of the signing certificate.
        String cert = Base64.encodeToString(new Signature("c3d4").toByteArray(), Base64.NO_WRAP);
        car.signatureChecker.allowlist.put(cert, new ArrayList<>(List.of(new AllowlistEntry("com.allowed.car", cert))));
        install("com.allowed.car", "c3d4");
        install("com.other.car", "c3d4");
        assertEquals("__ROOT__", root("com.allowed.car", 10125));
        // The allowlist admits by package name as well as certificate, so another package with the
        // same signer gets the empty root.
        assertEquals("__EMPTY_ROOT__", root("com.other.car", 10126));
        // a package with two signers is not looked up in the allowlist
        install("com.allowed.car", "c3d4", "e5f6");
        assertEquals("__EMPTY_ROOT__", root("com.allowed.car", 10125));
    }

    @Test
    public void secondTokenRefusedAndDestroyPauses() throws Exception {
        PlayActivityTest.open(1);
        assertTrue(PlayActivityTest.service.e());
        create();
        assertNotNull(car.getSessionToken());
        // A second session token set on the service throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SessionTokenListener(car).onSessionTokenSet(null));
        car.onDestroy();
        assertFalse(PlayActivityTest.service.e());
    }
}
