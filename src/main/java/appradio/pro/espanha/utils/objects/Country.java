/*
 * Gson-mapped country entry; toString returns title, so wherever the object is converted to text
 * it shows that name.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;

    @SerializedName("has_extra")
    public boolean	extra;

    @Override
    public String toString() {
        return title;
    }
}
