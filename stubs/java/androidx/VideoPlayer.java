// Stands in for ExoMedia's VideoView as the controls see it (implemented by ExoMediaVideoView).
package androidx;

public interface VideoPlayer {
    boolean isPlaying();
}
