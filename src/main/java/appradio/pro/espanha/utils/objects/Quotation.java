package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.io.Serializable;
import java.util.List;

public class Quotation implements Serializable {
    /**
     * Fields s1 and s2 map to range and majorDimension; feed holds the rows as String arrays.
     */
    @xk9("range")
    public String s1;

    @xk9("majorDimension")
    public String s2;

    @xk9("values")
    public List<String[]> feed;
}
