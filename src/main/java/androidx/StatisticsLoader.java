package androidx;

import android.os.Handler;

/** The loader of the statistics screen; handler is its main-thread handler. */
public class StatisticsLoader extends CountryStatisticsLoader {
    /**
     * Field initializers run after the superclass constructor, so this holds mainHandler as set
     * there.
     */
    public final Handler handler = mainHandler;
}
