package androidx;

/**
 * Social networks and the app package(s) that open their links; entries 0, 5 and 9 list two
 * packages separated by ';'. m50.a depends on this order.
 */
public enum SocialApp {
    FACEBOOK("com.facebook.katana;com.facebook.lite"),
    YOUTUBE("com.google.android.youtube"),
    INSTAGRAM("com.instagram.android"),
    TWITTER("com.twitter.android"),
    SOUNDCLOUD("com.soundcloud.android"),
    WHATSAPP("com.whatsapp;com.whatsapp.w4b"),
    SNAPCHAT("com.snapchat.android"),
    TIKTOK("com.zhiliaoapp.musically"),
    SPOTIFY("com.spotify.music"),
    /**
     * Add new networks at the end so the ordinals m50.a relies on stay the same.
     */
    TELEGRAM("org.telegram.messenger;org.telegram.messenger.web");

    /**
     * One package name, or several joined by ';'. Split on ';' before use.
     */
    public final String s;

    SocialApp(String s) {
        this.s = s;
    }
}
