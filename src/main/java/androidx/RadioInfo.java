package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last opened station as the player needs it, kept in preferences (a): "ID", "NAME",
 * "IMAGE" (logo file name) and "STREAMING" (stream URL); PlayActivity stores the opened station here.
 */
public class RadioInfo {
    public final SharedPreferences a;

    public RadioInfo(Context context) {
        this.a = context.getSharedPreferences("RADIO_INFO", Context.MODE_PRIVATE);
    }

    public void save(int id, String name, String imageName, String streaming) {
        // apply() writes in the background, but reads made right after already see the new values.
        a.edit().putInt("ID", id).putString("NAME", name).putString("IMAGE", imageName).putString("STREAMING", streaming).apply();
    }

    public int getId() {
        // Returns 0 when nothing has been saved. The text getters default to an empty string.
        return a.getInt("ID", 0);
    }

    /** The station name. */
    public String getName() {
        return a.getString("NAME", "");
    }

    /** The logo file name. */
    public String getImageName() {
        return a.getString("IMAGE", "");
    }
}
