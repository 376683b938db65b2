// Stands in for the app's obfuscated base Application (android.app.Application; MultiDex is installed by the subclass).
package androidx;

import android.app.Application;

public class BaseApplication extends Application {
}
