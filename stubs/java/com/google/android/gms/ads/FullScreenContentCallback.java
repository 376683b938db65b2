// Stands in for Google Mobile Ads' FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public abstract void a();

    public abstract void b(AdError error);

    public abstract void c();
}
