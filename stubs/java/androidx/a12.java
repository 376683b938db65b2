// Stands in for Google Mobile Ads' FullScreenContentCallback: a() dismissed, b() failed to show, c() shown.
package androidx;

public abstract class a12 {
    public abstract void a();

    public abstract void b(q02 error);

    public abstract void c();
}
