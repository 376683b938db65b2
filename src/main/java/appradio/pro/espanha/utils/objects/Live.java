/*
 * Serializable holder for a values array in which each row is read as a String[].
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Live implements Serializable {

    @SerializedName("values")
    public List<String[]> feed;
}
