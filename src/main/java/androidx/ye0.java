package androidx;

import appradio.pro.espanha.service.media.MediaPlayerService;

/**
 * StreamTitleTask under the short name the service schedules it by.
 */
public class ye0 extends StreamTitleTask {
    public ye0(MediaPlayerService service) {
        super(service);
    }
}
