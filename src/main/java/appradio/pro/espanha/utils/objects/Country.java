package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.io.Serializable;

public class Country implements Serializable {
    @xk9("id")
    public int id;
    @xk9("title")
    public String title;

    /**
     * Wire key has_extra is mapped to the field named extra.
     */
    @xk9("has_extra")
    public boolean	extra;

    /**
     * Returns the title so an adapter that calls toString shows the country name.
     */
    @Override
    public String toString() {
        return title;
    }
}
