package androidx;

/** m50's helpers under the names the data layer calls. */
public final class IntentHelper {
    public static String decodeBase64(String text) {
        return m50.h(text);
    }
}
