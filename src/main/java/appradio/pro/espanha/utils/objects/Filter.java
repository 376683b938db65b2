/*
 * Serializable description of a listing query, built with chained setters that each assign one
 * field and return this.
 */
package appradio.pro.espanha.utils.objects;

import androidx.AppGlobals;

import java.io.Serializable;

public class Filter implements Serializable {
    /**
     * Starts as an empty string, so a Filter never given setFilter still has a non-null filter.
     */
    public String filter = "";
    public String title;
    public AppGlobals.TableName table;
    public AppGlobals.RadioType dayol;

    public Filter setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    public Filter setTable(AppGlobals.TableName table) {
        this.table = table;
        return this;
    }

    public Filter setTitle(String title) {
        this.title = title;
        return this;
    }

    public Filter setType(AppGlobals.RadioType type) {
        this.dayol = type;
        return this;
    }
}
