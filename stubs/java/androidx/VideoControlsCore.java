// Stands in for ExoMedia's VideoControlsCore: what the video view tells its controls.
package androidx;

public interface VideoControlsCore {
    void showLoading(boolean initialLoad);

    void hideLoading();

    void setDuration(long duration);

    /** The playback state changed: playing or not. */
    void m(boolean playing);
}
