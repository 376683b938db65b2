package androidx;

import android.content.Context;

/**
 * ki0 by the screens' names, and where PlayActivity stores the opened station.
 */
public class RadioInfo extends ki0 {
    public RadioInfo(Context context) {
        super(context);
    }

    public void save(int id, String name, String imageName, String streaming) {
        a.edit().putInt("ID", id).putString("NAME", name).putString("IMAGE", imageName).putString("STREAMING", streaming).apply();
    }

    public int getId() {
        return a.getInt("ID", 0);
    }

    public String getName() {
        return d();
    }

    public String getImageName() {
        return c();
    }
}
