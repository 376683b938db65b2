package androidx;

/**
 * The screen that hosts a SimpleVideoView and shows its status text (VideoActivity).
 */
public interface VideoHost {
}
