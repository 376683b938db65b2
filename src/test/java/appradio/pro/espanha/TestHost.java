package appradio.pro.espanha;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import appradio.pro.espanha.server.BackendServer;
import appradio.pro.espanha.service.media.CarPlayService;
import appradio.pro.espanha.service.media.MediaPlayerService;
import android.service.media.MediaBrowserService;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The host's part that Android does on a phone: the backend stand-in, service binding, time passing. */
public final class TestHost {
    private TestHost() {}

    /** Starts the backend stand-in (once per JVM) on the port of the api.base.url setting, 8089 by default. */
    public static void backend() throws Exception {
        // Only the port is taken from the setting; its host and path are ignored here.
        BackendServer.start(java.net.URI.create(System.getProperty("api.base.url", "http://127.0.0.1:8089/")).getPort());
    }

    /** Lets bindService reach the real, created player and media browser services, as the system would. */
    public static MediaPlayerService playerService() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<MediaPlayerService> c = Robolectric.buildService(MediaPlayerService.class).create();
        Intent intent = new Intent(app, MediaPlayerService.class);
        // The binder comes from the created service, so whoever binds with this intent talks to
        // the same instance this method returns.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            new ComponentName(app, MediaPlayerService.class), c.get().onBind(intent));
        CarPlayService browser = Robolectric.buildService(CarPlayService.class).create().get();
        // Built with the MediaBrowserService action so it matches the intent a media browser
        // client binds with.
        Intent browse = new Intent(MediaBrowserService.SERVICE_INTERFACE).setClass(app, CarPlayService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse,
            new ComponentName(app, CarPlayService.class), browser.onBind(browse));
        return c.get();
    }

    /** Runs the main looper, with real time for the network threads, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds with a 100 ms sleep each, so about 10 s of real time before false.
        // The sleep gives the network threads time to progress, which idling the looper alone
        // would not.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check comes after idling, so callbacks the threads posted to the main looper
            // have already run.
            if (condition.getAsBoolean()) return true;
            Thread.sleep(100);
        }
        return false;
    }
}
