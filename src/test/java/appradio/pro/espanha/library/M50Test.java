/*
 * Checks static helpers of m50 by their inputs and outputs: string and Base64 conversion, enum
 * converters, numeric and URI checks, interpolator loading, image header sniffing, and intents or
 * dialogs built from a context. Results are read back through Robolectric shadows for started
 * activities, dialogs, networks and installed packages. The second test installs packages midway,
 * so calls before that point take the not-installed path and the same calls after it take the
 * installed one.
 */
package appradio.pro.espanha.library;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.animation.LinearInterpolator;
import androidx.appcompat.app.AppCompatActivity;
import androidx.m50;
import androidx.SocialApp;
import androidx.work.WorkInfo;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class M50Test {
    /**
     * Passes only if the call throws IllegalArgumentException; a normal return fails, and any
     * other exception propagates.
     */
    private static void throwsIAE(Callable<?> c) throws Exception {
        try { c.call(); fail(); } catch (IllegalArgumentException expected) { }
    }

    /** Pure rules: text normalising, Base64, converters both ways (unknown throws), size and MediaStore checks, interpolators, image headers. */
    @Test
    public void conversionsAndHeaders() throws Exception {
        // The expected text drops the accents, apostrophes and capitals of the input.
        assertEquals("cancion nandu dali", m50.x("Canción 'Ñandú' DALÍ"));
        assertEquals("hola", m50.h("aG9sYQ=="));
        // r and z must round-trip every value from 0 to 5; 6, like p(2) and q(-1) below, must be
        // rejected.
        for (int v = 0; v < 6; v++) assertEquals(v, m50.z(m50.r(v)));
        assertEquals(WorkInfo.State.FAILED, m50.r(3));
        assertEquals(androidx.work.BackoffPolicy.LINEAR, m50.p(1));
        assertEquals(androidx.work.NetworkType.METERED, m50.q(4));
        throwsIAE(() -> m50.r(6));
        throwsIAE(() -> m50.p(2));
        throwsIAE(() -> m50.q(-1));
        // 512 by 384 passes, 513 by 384 does not, and neither does Integer.MIN_VALUE.
        assertTrue(m50.v(512, 384));
        assertFalse(m50.v(513, 384) || m50.v(Integer.MIN_VALUE, 1));
        // Only the MediaStore images URI passes; another authority, a file URI and null all fail.
        assertTrue(m50.u(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        assertFalse(m50.u(Uri.parse("content://other/1")) || m50.u(Uri.parse("file://media/1")) || m50.u(null));
        assertTrue(m50.w(Robolectric.setupActivity(AppCompatActivity.class), android.R.anim.linear_interpolator) instanceof LinearInterpolator);

        // Header bytes that DefaultImageHeaderParser reports as PNG_A.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 6, 0, 0, 0};
        // A first parser that reads eight bytes before answering UNKNOWN for getType and -1 for
        // anything else.
        ImageHeaderParser unknown = (ImageHeaderParser) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ImageHeaderParser.class}, (p, m, args) -> ((InputStream) args[0]).read(new byte[8]) > 0 && m.getName().equals("getType")
                ? ImageHeaderParser.ImageType.UNKNOWN : (Object) (-1));
        List<ImageHeaderParser> parsers = Arrays.asList(unknown, new DefaultImageHeaderParser());
        // This stream can't mark, so it can't rewind the eight bytes the first parser read; PNG_A
        // from the second parser requires m to hand it the bytes from the start.
        InputStream unmarked = new FilterInputStream(new ByteArrayInputStream(png)) {
            @Override public boolean markSupported() { return false; }
        };
        LruArrayPool pool = new LruArrayPool();
        assertEquals(ImageHeaderParser.ImageType.PNG_A, m50.m(parsers, unmarked, pool));
        // A null stream gives UNKNOWN from m rather than an exception.
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN, m50.m(parsers, null, pool));
        // k gives -1 for these header bytes and, on the next line, for a null stream.
        assertEquals(-1, m50.k(parsers, new ByteArrayInputStream(png), pool));
        assertEquals(-1, m50.k(parsers, null, pool));
    }

    /** Intents: online check, URL (empty -> dialog), Custom Tab, call, share, WhatsApp (missing -> store dialog), profile by installed app. */
    @Test
    public void intentsAndDialogs() {
        AppCompatActivity a = Robolectric.setupActivity(AppCompatActivity.class);
        // Robolectric starts with an active network; clearing it must make s false.
        assertTrue(m50.s(a));
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(m50.s(a));

        // An empty URL shows a dialog and starts nothing; a real URL starts an activity with that
        // data.
        m50.A(a, "");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        m50.A(a, "http://x.es/a");
        assertEquals("http://x.es/a", shadowOf(a).getNextStartedActivity().getDataString());
        // B starts an intent carrying a toolbar colour and a session extra.
        m50.B(a, "http://x.es/b");
        Intent tab = shadowOf(a).getNextStartedActivity();
        assertEquals(0xFFC62828, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // c starts ACTION_CALL with a tel: URI.
        m50.c(a, "+34910");
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+34910", call.getDataString());
        // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; from the
        // application context it must add FLAG_ACTIVITY_NEW_TASK, which a start from a
        // non-activity context needs.
        m50.y(a, "T", "msg");
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("msg", share.getStringExtra(Intent.EXTRA_TEXT));
        m50.y(a.getApplication(), "T", "msg");
        assertTrue((shadowOf(a.getApplication()).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Before the packages are installed, C shows a new dialog and starts nothing, and the
        // profile call falls back to an intent with the toolbar colour extra.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        m50.C(a, "346", 1);
        assertNotSame(before, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
        m50.a(a, SocialApp.SNAPCHAT, "bob");
        assertTrue(shadowOf(a).getNextStartedActivity().hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"));
        // Registers both app packages so the same calls take the installed path.
        for (String pkg : new String[] {"com.whatsapp.w4b", "com.snapchat.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(a.getPackageManager()).installPackage(info);
        }
        m50.C(a, "346", 1);
        // The last argument picks the URI: 1 gives the chat-code form and 0 the send-by-phone
        // form.
        assertEquals("whatsapp://chat?code=346", shadowOf(a).getNextStartedActivity().getDataString());
        m50.C(a, "346", 0);
        assertEquals("whatsapp://send?phone=346", shadowOf(a).getNextStartedActivity().getDataString());
        // With the app installed, the profile opens as a plain https link without the toolbar
        // extra.
        m50.a(a, SocialApp.SNAPCHAT, "bob");
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals("https://snapchat.com/add/bob", profile.getDataString());
        assertFalse(profile.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"));
    }
}
