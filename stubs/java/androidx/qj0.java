// Stands in for Glide's RequestManagerRetriever under its short name: d(context) finds it, g(activity) gives the activity's request manager.
package androidx;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class qj0 {
    public final RequestManagerRetriever retriever;

    public qj0(RequestManagerRetriever retriever) {
        this.retriever = retriever;
    }

    public static qj0 d(Context context) {
        return new qj0(Glide.get(context).getRequestManagerRetriever());
    }

    public jk0 g(FragmentActivity activity) {
        return new jk0(retriever.get(activity));
    }
}
