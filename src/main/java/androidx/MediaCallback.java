package androidx;

/**
 * What the playback service tells the attached screen.
 */
public interface MediaCallback {
    void updateTitle(String text);

    void onError(Exception e);

    void onClose();

    /**
     * The three show methods each report one playback state.
     */
    void showLoading();

    void showPlaying();

    void showStopped();
}
