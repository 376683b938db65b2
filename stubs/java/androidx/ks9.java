// Stands in for OneSignal's in-app message controller: tracks the current prompt and takes the prompts still to show.
package androidx;

import android.util.Log;

import java.util.List;

public class ks9 {
    /** Writes OneSignal's debug lines to the log. */
    public static class Logger {
        public void a(String message) {
            Log.d("OneSignal", message);
        }
    }

    /** The prompt being handled, or null. */
    public Object a_4;
    public final Logger a_14 = new Logger();
    public ur9 message;
    public List prompts;

    /** Takes the message's remaining prompts; the stand-in shows none. */
    public void w(ur9 message, List prompts) {
        this.message = message;
        this.prompts = prompts;
        a_14.a("IAM showing prompts: " + prompts);
    }
}
