package androidx;

/**
 * The playback service's callback to its screen, by short names: l title text, c error, f close.
 */
public interface ei0 {
    void l(String text);

    void c(Exception e);

    void f();
}
