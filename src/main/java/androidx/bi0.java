package androidx;

/**
 * SessionTokenCallback under its short name: a(String) receives the call made once the player
 * service is bound.
 */
public interface bi0 extends SessionTokenCallback {
    void a(String str);

    @Override
    default void onSessionTokenSet(String audioPackageName) {
        a(audioPackageName);
    }
}
