/*
 * Serializable model for JSON with range, majorDimension and values keys, held in s1, s2 and feed;
 * each values row is a String[].
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Quotation implements Serializable {
    @SerializedName("range")
    public String s1;

    @SerializedName("majorDimension")
    public String s2;

    @SerializedName("values")
    public List<String[]> feed;
}
