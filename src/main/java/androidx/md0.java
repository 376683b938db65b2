package androidx;

public final class md0 implements Runnable {
    public final ci0 a;

    public md0(ci0 presenter) {
        this.a = presenter;
    }

    @Override
    public final void run() {
        // Null means no throwable, unlike the failure path in me0, which passes one.
        this.a.g(null);
    }
}
