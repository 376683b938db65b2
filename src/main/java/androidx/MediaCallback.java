package androidx;

/**
 * What the playback service tells the attached screen (ei0, hf0), by the screen's names.
 */
public interface MediaCallback extends ei0, hf0 {
    void updateTitle(String text);

    void onError(Exception e);

    void onClose();

    void showLoading();

    void showPlaying();

    void showStopped();

    default void l(String text) {
        updateTitle(text);
    }

    default void c(Exception e) {
        onError(e);
    }

    default void f() {
        onClose();
    }

    default void A() {
        showLoading();
    }

    default void B() {
        showPlaying();
    }

    default void C() {
        showStopped();
    }
}
