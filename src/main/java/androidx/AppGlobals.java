/*
 * Holds process-wide static state that the app shares: the encrypted SQLite database handle, the
 * running player service and the sleep timer, each null until other code assigns it. It also
 * declares enums for table names, radio filter kinds and sort orders.
 */
package androidx;

import android.os.CountDownTimer;

import appradio.pro.espanha.service.media.MediaPlayerService;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class AppGlobals {
    public static SQLiteDatabase database;
    public static MediaPlayerService playerService;
    public static CountDownTimer sleepTimer;

    /**
     * Table Names for SQlite Database
     */
    public enum TableName {
        recentes,
        favoritos,
        tbl_score;
    }

    /**
     * Radio filter types
     */
    public enum RadioType {
        AMFM,
        FM,
        AM,
        WEB,
        SEGMENT,
        COUNTRY,
        CITY,
        DEFAULT
    }

    public enum SortOrder {
        NAME_ASC("NOME ASC"),
        NAME_DESC("NOME DESC"),
        CITY_ASC("CIDADE ASC"),
        CITY_DESC("CIDADE DESC"),
        DATE_ASC("DATE ASC"),
        DATE_DESC("DATE DESC");

        /**
         * Each label is a column name followed by ASC or DESC, in the form of an SQL ORDER BY
         * term.
         */
        private final String label;

        SortOrder(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}
