package androidx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The last opened station as the player needs it: id, name, logo file name and stream URL, kept in
 * preferences so the service and the mini player bar find it after a restart.
 */
public class RadioInfo {
    public final SharedPreferences prefs;

    public RadioInfo(Context context) {
        this.prefs = context.getSharedPreferences("RADIO_INFO", Context.MODE_PRIVATE);
    }

    public void save(int id, String name, String imageName, String streaming) {
        prefs.edit().putInt("ID", id).putString("NAME", name).putString("IMAGE", imageName).putString("STREAMING", streaming).apply();
    }

    public int getId() {
        return prefs.getInt("ID", 0);
    }

    public String getName() {
        return prefs.getString("NAME", "");
    }

    public String getImageName() {
        return prefs.getString("IMAGE", "");
    }
}
