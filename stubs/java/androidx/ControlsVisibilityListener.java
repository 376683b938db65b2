// Stands in for ExoMedia's VideoControlsVisibilityListener: told when the video controls show or hide.
package androidx;

public interface ControlsVisibilityListener {
    void onControlsShown();

    void onControlsHidden();
}
