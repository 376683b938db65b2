// Stands in for Google Cast's image-fetch callback: receives the loaded art.
package androidx;

import android.graphics.Bitmap;

public interface jb2 {
    void a(Bitmap bitmap);
}
