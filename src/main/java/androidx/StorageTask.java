package androidx;

import android.content.Context;
import android.os.Handler;

/**
 * The start-up storage check, off the main thread: opens the user database, then posts SplashStartTask (go
 * on) or StorageErrorRunnable (error dialog) to the handler. listener (also a) is the screen's.
 */
public final class StorageTask extends BackgroundTask {
    public final Context context;
    public final Handler handler;
    public final Object listener;

    public StorageTask(Context context, Handler handler, Object listener) {
        // super also keeps listener as a; SplashStartTask casts it to StartListener.
        super(listener);
        this.context = context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            UserDatabaseHelper.open(context);
            // Posted only once the database opened. It runs on the handler's thread, not this one.
            handler.post(new SplashStartTask(this));
        } catch (Exception e) {
            handler.post(new StorageErrorRunnable(this, e));
        }
    }
}
