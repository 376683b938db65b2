// Stands in for Google Cast's image-fetch callback: receives the loaded art.
package androidx;

import android.graphics.Bitmap;

public interface BitmapLoadedCallback {
    void a(Bitmap bitmap);
}
