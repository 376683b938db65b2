package androidx;

/**
 * What the playback service tells the attached screen besides its play state.
 */
public interface MediaCallback {
    void updateTitle(String text);

    void onError(Exception e);

    void onClose();
}
