package androidx;

/**
 * Told once the player service is bound and AppGlobals.playerService is set.
 */
public interface SessionTokenCallback {
    /**
     * Implementations can read AppGlobals.playerService here without checking it for null.
     */
    void onSessionTokenSet(String audioPackageName);
}
