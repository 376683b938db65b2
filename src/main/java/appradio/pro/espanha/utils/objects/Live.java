package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.io.Serializable;
import java.util.List;

public class Live implements Serializable {

    /**
     * Each row is a String array taken from the values key; column meaning is positional.
     */
    @xk9("values")
    public List<String[]> feed;
}
