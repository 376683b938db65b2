// Stands in for ExoMedia's VideoView as the controls see it (implemented by d41).
package androidx;

public interface VideoPlayer {
    boolean isPlaying();
}
