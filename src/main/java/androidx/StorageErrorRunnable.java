/*
 * Reports a storage failure on the splash screen. run() logs the exception under the
 * SplashActivity.StorageCallback class name, then builds a DialogHandler for the callback's
 * this$0, sets the app name as its title and error_storage as its text, and calls i().
 */
package androidx;

import appradio.pro.espanha.R;
import appradio.pro.espanha.ui.splash.SplashActivity;

public final class StorageErrorRunnable implements Runnable {
  public final StorageTask parent;
  public final Exception error;

  @Override
  public final void run() {
    StorageTask parent = this.parent;
    Exception exception = this.error;
    // The cast assumes parent.listener is a SplashActivity.StorageCallback. Any other type throws
    // ClassCastException here.
    SplashActivity.StorageCallback listener = (SplashActivity.StorageCallback) parent.listener;
    Checks.logError(SplashActivity.StorageCallback.class.getName(), exception);
    DialogHandler dialog = new DialogHandler(listener.this$0);
    dialog.b = 1;
    dialog.setTitle(R.string.app_name);
    dialog.h(R.string.error_storage);
    dialog.i();
  }
  
  public StorageErrorRunnable(StorageTask parent, Exception error) {
    this.parent = parent;
    this.error = error;
  }
}
