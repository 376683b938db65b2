// Stands in for OneSignal's internals as its prompts use them: app context (from PromptSupport), activity in front, privacy consent.
package androidx;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class pw9 {
    public static Context a = PromptSupport.appContext;
    /** The resumed activity, tracked from the first use on. */
    public static Activity current;
    /** Calls wait for the user's privacy consent while this is set. */
    public static boolean requiresConsent;

    static {
        if (a instanceof Application) {
            ((Application) a).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityResumed(Activity activity) { current = activity; }
                @Override public void onActivityPaused(Activity activity) { if (current == activity) current = null; }
                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
    }

    /** True (and logged) when the method must wait for consent. */
    public static boolean S(String methodName) {
        if (requiresConsent) Log.w("OneSignal", "Method " + methodName + " was called before the user provided privacy consent.");
        return requiresConsent;
    }

    public static Activity j() {
        return current;
    }
}
