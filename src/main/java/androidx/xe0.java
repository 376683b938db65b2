package androidx;

import appradio.pro.espanha.service.media.MediaPlayerService;

/**
 * PhoneCallListener under the short name the service creates it by.
 */
public class xe0 extends PhoneCallListener {
    public xe0(MediaPlayerService service) {
        super(service);
    }
}
