package androidx;

import java.util.ArrayList;

import net.sqlcipher.Cursor;

/**
 * Holds the cursor of the last query over the user database (AppGlobals.database, opened by
 * UserDatabaseHelper.open).
 */
public class LoadTracker {
    public Cursor cursor;

    /**
     * A null or empty filter matches every row; DEFAULT applies no type filter. The sort order's
     * label is the ORDER BY clause.
     */
    public void query(AppGlobals.TableName table, String filter, AppGlobals.RadioType type, AppGlobals.SortOrder order) {
        ArrayList<String> args = new ArrayList<>();
        // WHERE 1 is always true, so each later condition can start with AND.
        String where = " WHERE 1";
        String column = "keywords_app";
        switch (type) {
            case SEGMENT: column = "SEGMENTO"; break;
            case CITY: column = "CIDADE"; break;
            case COUNTRY: column = "UF"; break;
            case DEFAULT: break;
            default:
                // AM, FM, WEB: the band word in the keywords; AMFM takes either band
                where += type == AppGlobals.RadioType.AMFM ? " AND (keywords_app LIKE ? OR keywords_app LIKE ?)" : " AND keywords_app LIKE ?";
                // AMFM binds one pattern per placeholder. The other bands bind their lower-cased
                // name, so FM gives "%fm%".
                for (String band : type == AppGlobals.RadioType.AMFM ? new String[]{"am", "fm"} : new String[]{type.name().toLowerCase()}) {
                    args.add("%" + band + "%");
                }
        }
        if (filter != null && !filter.isEmpty()) {
            where += " AND " + column + " LIKE ?";
            // Only the keywords column runs the filter through m50.x first; the other columns
            // match the raw text.
            args.add("%" + (column.equals("keywords_app") ? m50.x(filter) : filter) + "%");
        }
        // The table name and ORDER BY are joined into the SQL text, because parameters can't stand
        // for identifiers. Only the values are bound.
        cursor = AppGlobals.database.rawQuery("SELECT * FROM " + table + where + " ORDER BY " + order.getLabel(), args.toArray(new String[0]));
    }

    public void select(AppGlobals.TableName table, int id) {
        cursor = AppGlobals.database.rawQuery("SELECT * FROM " + table + " WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    public Cursor getCursor() {
        return cursor;
    }

    public void reset() {
        // Does nothing if no query has run yet.
        if (cursor != null) {
            cursor.close();
        }
    }
}
