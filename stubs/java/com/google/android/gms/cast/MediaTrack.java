// Stands in for Google Cast's MediaTrack: a track's name, language and subtype.
package com.google.android.gms.cast;

public class MediaTrack {
    public static final int SUBTYPE_CAPTIONS = 2;

    /** Name, language tag (e.g. "en-US") and subtype. */
    public final String c;
    public final String d;
    public final int b_3;

    public MediaTrack(String name, String language, int subtype) {
        this.c = name;
        this.d = language;
        this.b_3 = subtype;
    }
}
