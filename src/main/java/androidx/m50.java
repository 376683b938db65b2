/*
 * Static helpers for the app. They open URLs, calls, shares and messaging deep links, falling back
 * to a Custom Tabs browser view or a dialog. They pick an image's orientation and type from a list
 * of Glide header parsers and convert WorkManager enums to and from int codes. They also check
 * arguments, connectivity, installed packages and MediaStore URIs, build interpolators from XML
 * and normalize text. A and B first call t, which shows a dialog and stops on an empty URL. The
 * social openers use o to choose between A's direct intent and B's browser tab.
 */
package androidx;

import android.animation.LayoutTransition;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Xml;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import appradio.pro.espanha.R;

import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.PathInterpolatorCompat;
import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class m50 {

    public static boolean b;
    public static Field a_2;
    public static Method a_3;
    public static boolean a_4;
    public static LayoutTransition a;

    /**
     * Opens the URL with the view intent from j. Unlike B and c, a failing startActivity is not
     * caught here.
     */
    public static void A(Context context, String url) {
        if (t(context, url)) {
            return;
        }

        context.startActivity(j(url));
    }

    /**
     * Sends the URL as a Custom Tabs view intent built from raw extra keys. Any exception,
     * including no activity able to handle it, is logged and reported with a toast.
     */
    public static void B(Context context, String url) {
        try {
            if (t(context, url)) {
                return;
            }

            // Custom Tabs intent assembled by hand
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // ORing in 0xFF000000 forces full alpha, so the primary color is always applied as an
            // opaque toolbar color.
            Integer toolbarColor = (context.getResources().getColor(R.color.color_primary) | 0xFF000000);
            Integer secondaryToolbarColor = context.getResources().getColor(R.color.color_primary_dark);
            Bundle mColorBundle = new Bundle();
            mColorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
            mColorBundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);

            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                // Custom Tabs treats an intent as a tab request by the presence of the session
                // extra, so it is added even with a null binder.
                BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtras(mColorBundle);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);

            intent.setData(Uri.parse(url));

            ContextCompat.startActivity(context, intent, null);
        } catch (Exception e) {
            Checks.logError("INTENTS", e);
            Toast.makeText(context, context.getString(R.string.alert_action), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses j for the flags and URI, then swaps the action so the number is dialed directly. A
     * failure to start is logged and shown as a toast.
     */
    public static void c(Context context, String number) {
        try {
            Intent intent = m50.j("tel:" + number);
            intent.setAction(Intent.ACTION_CALL);

            context.startActivity(intent);
        } catch (Exception e) {
            Checks.logError("Intents", e);
            Toast.makeText(context, context.getString(R.string.alert_action), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shares plain text through a chooser, sending the title both as title and as subject.
     */
    public static void y(Context context, String title, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The chooser is a separate intent and needs its own NEW_TASK flag to start from a
        // non-activity context.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * If neither of the two package names is installed, shows a dialog carrying a store link and
     * returns. Otherwise opens a deep link built from the number.
     */
    public static void C(Context context, String number, int type) {
        if (!o(context, "com.whatsapp") && !o(context, "com.whatsapp.w4b")) {
            DialogHandler dialog = new DialogHandler(context);
            dialog.b = 4;
            dialog.a = "market://details?id=com.whatsapp";
            dialog.h(R.string.alert_download);
            dialog.i();
            return;
        }

        String checker = "";

        // Type 1 selects the chat-code path; any other value selects the send-to-phone path.
        if (type == 1) {
            checker = "chat?code=";
        } else {
            checker = "send?phone=";
        }

        context.startActivity(j("whatsapp://" + checker + number));
    }

    public static void i(Context context, int packageRes, int addressRes, FacebookLinkType urlId) {
        String packageName = context.getString(packageRes);
        String address = context.getString(addressRes);
        try {
            String[] packageNames = SocialApp.FACEBOOK.s.split(";");

            // Needs at least two ';'-separated entries; fewer throws an index exception, which the
            // catch turns into the browser fallback.
            if (o(context, packageNames[0]) || o(context, packageNames[1])) {
                m50.A(context, "fb://" + urlId.s + "/" + packageName);
            } else {
                B(context, address);
            }
        } catch (Exception e) {
            B(context, address);
            Checks.logError("Intents", e);
        }
    }

    /**
     * The branch depends on ordinal values, so reordering the SocialApp constants changes which entries
     * are split on ';'.
     */
    public static void a(Context context, SocialApp app, String url) {
        int ordinal = app.ordinal();

        // entries 0, 5 and 9 hold two package names separated by ';'
        if (ordinal != 0 && ordinal != 9 && ordinal != 5) {
            if (ordinal == 6) {
                url = "https://snapchat.com/add/" + url;
            }
            // An installed app gets the direct view intent through A; otherwise the link opens in
            // the browser tab through B.
            if (o(context, app.s)) {
                A(context, url);
            } else {
                B(context, url);
            }
        } else {
            String[] packageNames = app.s.split(";");

            if (o(context, packageNames[0]) || o(context, packageNames[1])) {
                A(context, url);
            } else {
                B(context, url);
            }
        }
    }

    /**
     * Returns the first orientation any parser reports, or -1 for a null stream or when none
     * reports one.
     */
    public static int k(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The 5 MiB (5 × 1024 × 1024) mark limit lets each parser reset the stream to the start
        // before the next one reads.
        is.mark(5242880);

        il0 orientationReader = new gl0(is, byteArrayPool);
        return l(parsers, orientationReader);
    }

    /**
     * Parsers are tried in list order and the first result other than -1 wins, so an empty list
     * yields -1.
     */
    public static int l(List<ImageHeaderParser> parsers, il0 reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = reader.a(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Mirrors k for the image type, with UNKNOWN as the result for a null stream or when no parser
     * recognizes the data.
     */
    public static ImageHeaderParser.ImageType m(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);

        jl0 typeReader = new dl0(is);
        return n(parsers, typeReader);
    }

    /**
     * The first parser that returns a type other than UNKNOWN decides the result.
     */
    public static ImageHeaderParser.ImageType n(List<ImageHeaderParser> parsers, jl0 reader) throws IOException {
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = reader.a(parser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns its argument so the null check can be used inline in an assignment.
     */
    public static <T> T e(T obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            return obj;
        }
    }


    public static <T> T f(T obj, String mess) {
        if (obj == null) {
            throw new NullPointerException(mess);
        } else {
            return obj;
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void d(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * NEW_TASK lets callers start it from a non-activity context such as an application context.
     */
    public static Intent j(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        return intent;
    }

    // Reads a count followed by that many (uri, boolean) pairs
    public static ContentUriTriggers b(byte[] byteArray) {
        ContentUriTriggers uris = new ContentUriTriggers();
        // A null array yields an empty trigger set rather than an error.
        if (byteArray == null) {
            return uris;
        }
        ByteArrayInputStream bis = new ByteArrayInputStream(byteArray);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bis);

            int size = ois.readInt();
            // A count of zero or less reads no pairs. A count of 2 reads two UTF strings, each
            // followed by its boolean.
            while (size > 0) {
                Uri uri = Uri.parse(ois.readUTF());
                boolean isRead = ois.readBoolean();
                uris.add(uri, isRead);
                size--;
            }
        } catch (IOException e) {
            // A truncated or malformed array stops the loop here, and the pairs added so far are
            // still returned.
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) ois.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                bis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return uris;
    }

    /**
     * Code 0 maps to EXPONENTIAL and 1 to LINEAR; any other code throws.
     */
    public static BackoffPolicy p(int value) {
        switch (value) {
            case 0:
                return BackoffPolicy.EXPONENTIAL;
            case 1:
                return BackoffPolicy.LINEAR;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to BackoffPolicy");
        }
    }

    public static NetworkType q(int value) {
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to NetworkType");
        }
    }

    /**
     * Inverse of z: for example z(FAILED) is 3 and r(3) is FAILED again. Codes outside 0 to 5
     * throw.
     */
    public static WorkInfo.State r(int value) {
        switch (value) {
            case 0:
                return WorkInfo.State.ENQUEUED;
            case 1:
                return WorkInfo.State.RUNNING;
            case 2:
                return WorkInfo.State.SUCCEEDED;
            case 3:
                return WorkInfo.State.FAILED;
            case 4:
                return WorkInfo.State.BLOCKED;
            case 5:
                return WorkInfo.State.CANCELLED;
            default:
                throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }

    /**
     * Decodes with Base64.DEFAULT flags and builds the string with the platform default charset.
     * Input that is not valid Base64 makes decode throw IllegalArgumentException.
     */
    public static String h(String stringBase64) {
        byte[] data;
        data = Base64.decode(stringBase64, Base64.DEFAULT);

        return new String(data);
    }

    /**
     * True only when both sizes are set (not Integer.MIN_VALUE) and fit within 512 × 384. For
     * example, 512 × 384 passes and 513 × 10 fails.
     */
    public static boolean v(int width, int height) {
        return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384;
    }

    public static int z(WorkInfo.State state) {
        switch (state) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                throw new IllegalArgumentException("Could not convert " + state + " to int");
        }
    }

    /**
     * True only when the connectivity service exists and reports an active network that is
     * available. No active network gives false.
     */
    public static boolean s(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true after showing a dialog when the URL is null or empty, so callers return early
     * without starting anything.
     */
    public static boolean t(Context context, String url) {
        if (url == null || url.isEmpty()) {
            DialogHandler dialog = new DialogHandler(context);
            dialog.b = 0;
            dialog.h(R.string.string_avaliable);
            dialog.i();
            return true;
        } else {
            return false;
        }
    }

    public static boolean u(Uri uri) {
        if (uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String auth = uri.getAuthority();
            return MediaStore.AUTHORITY.equals(auth);
        }

        return false;
    }

    /**
     * From API 21 the platform loads the interpolator. Below that, the three material interpolator
     * ids are built directly and any other id is parsed as XML.
     */
    public static Interpolator w(Context context, int id) throws Resources.NotFoundException {
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, id);
        } else {
            XmlResourceParser parser = null;

            if (id == android.R.interpolator.fast_out_linear_in) {
                return new FastOutLinearInInterpolator();
            }
            if (id == android.R.interpolator.fast_out_slow_in) {
                return new FastOutSlowInInterpolator();
            }
            if (id == android.R.interpolator.linear_out_slow_in) {
                return new LinearOutSlowInInterpolator();
            }
            try {
                parser = context.getResources().getAnimation(id);
                return g(context, parser);
            } catch (XmlPullParserException e) {
                // Parse and IO errors are rethrown as NotFoundException with the id in hex, e.g.
                // "#0x7f0b0001", keeping the cause.
                Resources.NotFoundException cnfe = new Resources.NotFoundException("Can't load animation resource ID #0x"
                        + Integer.toHexString(id));
                cnfe.initCause(e);
                throw cnfe;
            } catch (IOException ioe) {
                Resources.NotFoundException cnfe = new Resources.NotFoundException("Can't load animation resource ID #0x"
                        + Integer.toHexString(id));
                cnfe.initCause(ioe);
                throw cnfe;
            } finally {
                // Runs on success and on failure, so the resource parser is always closed.
                if (parser != null) {
                    parser.close();
                }
            }
        }
    }

    /**
     * Reads elements below the parser's starting depth and builds an interpolator for each known
     * tag. A later tag replaces an earlier one, so the last one wins. Null is returned when no
     * element is found.
     */
    public static Interpolator g(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        Interpolator interpolator = null;
        int depth = parser.getDepth();

        while (true) {
            int type = parser.next();
            // Type 3 is END_TAG and 1 is END_DOCUMENT, so the loop ends at the closing tag at or
            // above the start depth or at document end. Types other than START_TAG (2) are
            // skipped.
            if (type != 3 || parser.getDepth() > depth) {
                if (type != 1) {
                    if (type != 2) {
                        continue;
                    }

                    AttributeSet attrs = Xml.asAttributeSet(parser);
                    String name = parser.getName();
                    if (name.equals("linearInterpolator")) {
                        interpolator = new LinearInterpolator();
                        continue;
                    } else if (name.equals("accelerateInterpolator")) {
                        interpolator = new AccelerateInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("decelerateInterpolator")) {
                        interpolator = new DecelerateInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("accelerateDecelerateInterpolator")) {
                        interpolator = new AccelerateDecelerateInterpolator();
                        continue;
                    } else if (name.equals("cycleInterpolator")) {
                        interpolator = new CycleInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("anticipateInterpolator")) {
                        interpolator = new AnticipateInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("overshootInterpolator")) {
                        interpolator = new OvershootInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("anticipateOvershootInterpolator")) {
                        interpolator = new AnticipateOvershootInterpolator(context, attrs);
                        continue;
                    } else if (name.equals("bounceInterpolator")) {
                        interpolator = new BounceInterpolator();
                        continue;
                    } else if (name.equals("pathInterpolator")) {
                        interpolator = new PathInterpolatorCompat(context, attrs, parser);
                        continue;
                    } else {
                        // Any tag outside the recognized set aborts parsing with a
                        // RuntimeException.
                        throw new RuntimeException("Unknown interpolator name: " + parser.getName());
                    }
                }
            }

            return interpolator;
        }
    }

    /**
     * NFD splits accented letters into a base letter plus a combining mark, which the ASCII filter
     * drops. "Canción D'Or" becomes "Cancion D'Or", then "Cancion DOr", then "cancion dor".
     */
    public static String x(String text) {
        text = java.text.Normalizer.normalize(text, Normalizer.Form.NFD);
        text = text.replaceAll("[^\\p{ASCII}]", "");
        text = text.replace("\'", "");
        return text.toLowerCase();
    }

    /**
     * True when the package manager finds the package. A missing package is logged and gives
     * false.
     */
    public static boolean o(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Checks.logError("Intents", e);
            return false;
        }
    }
}
