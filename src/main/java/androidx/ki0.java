package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last opened station as the player needs it, kept in preferences (a): "ID", "NAME",
 * "IMAGE" (logo file name) and "STREAMING" (stream URL).
 */
public class ki0 {
    public final SharedPreferences a;

    public ki0(Context context) {
        this.a = context.getSharedPreferences("RADIO_INFO", Context.MODE_PRIVATE);
    }

    /** The logo file name. */
    public String c() {
        return a.getString("IMAGE", "");
    }

    /** The station name. */
    public String d() {
        return a.getString("NAME", "");
    }
}
