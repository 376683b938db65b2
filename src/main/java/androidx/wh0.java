package androidx;

/**
 * AppGlobals under its short name, as the video view reaches the player service.
 */
public final class wh0 {
    public static final ServiceHandle a_2 = new ServiceHandle();

    public static final class ServiceHandle {
        /** Pauses the radio: AppGlobals.playerService.pausePlayback(). */
        public void r() {
            AppGlobals.playerService.pausePlayback();
        }

        public void pausePlayback() {
            AppGlobals.playerService.pausePlayback();
        }

        public void startStreaming() {
            AppGlobals.playerService.startStreaming();
        }
    }
}
