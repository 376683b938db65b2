// Stands in for Glide's RequestManager and RequestBuilder under short names: j load, k placeholder, e error, A into.
package androidx;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class jk0 {
    public final RequestManager manager;

    public jk0(RequestManager manager) {
        this.manager = manager;
    }

    public Request j(String url) {
        return new Request(manager.load(url));
    }

    public static class Request {
        public RequestBuilder<Drawable> builder;

        public Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public Request k(int placeholderId) {
            builder = builder.placeholder(placeholderId);
            return this;
        }

        public Request e(int errorId) {
            builder = builder.error(errorId);
            return this;
        }

        public void A(ImageView view) {
            builder.into(view);
        }
    }
}
