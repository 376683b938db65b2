// Stands in for Google Mobile Ads' AdRequest and AdRequest.Builder under their short names.
package androidx;

import com.google.android.gms.ads.AdRequest;

public class u02 extends AdRequest {
    public u02(a builder) {
        super(builder);
    }

    public static class a extends AdRequest.Builder {
    }
}
