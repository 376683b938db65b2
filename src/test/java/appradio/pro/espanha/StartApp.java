/*
 * Runs the app's startup end to end under Robolectric: it starts the local BackendServer, makes
 * the player and media browser services bindable, launches SplashActivity, waits for the intent it
 * starts and builds MainActivity from it. Once the station list fills it prints every visible text
 * and draws the window into target/screen.png; native graphics mode is what lets that drawing
 * produce real pixels.
 */
package appradio.pro.espanha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.ui.main.MainActivity;
import appradio.pro.espanha.ui.splash.SplashActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the host's part only. Runs the backend stand-in, the launcher, and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Both are set up before any activity is built, so the screens find the server and the
        // services already in place.
        TestHost.backend();
        TestHost.playerService();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            // Up to 100 rounds of a 100 ms sleep and a main-looper idle give the splash about ten
            // seconds of real time to hand over.
            for (int i = 0; i < 100 && next == null; i++) {
                idle();
                // The shadow records each startActivity call; this returns the next recorded
                // intent, or null while the splash has launched nothing.
                next = shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the splash never handed over");
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TestHost.idleUntil(() -> hasStations(main));
            View root = main.getWindow().getDecorView();
            print(root);
            // The qualifiers give a 360 x 640 dp screen at xhdpi, that is 720 x 1280 pixels.
            Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREEN " + root.getWidth() + "x" + root.getHeight() + " -> target/screen.png");
        } finally {
            // The server is stopped even when the handover assertion or the drawing fails.
            BackendServer.stop();
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasStations(Activity main) {
        androidx.recyclerview.widget.RecyclerView list = find(main.getWindow().getDecorView());
        // No list, no adapter or zero items all count as not ready, so the wait goes on.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    private static androidx.recyclerview.widget.RecyclerView find(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void print(View v) {
        // A view that is not VISIBLE is skipped with its whole subtree; buttons print too, being
        // TextViews.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("TEXT " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
