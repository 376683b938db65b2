package androidx;

/**
 * The screen that hosts PlayerFragment (PlayActivity), told once the player service is bound.
 */
public interface PlayerHost {
    void onResultReceived();
}
