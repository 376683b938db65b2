package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.io.Serializable;
import java.util.List;

/**
 * Wire shape is results.data.items, so the list sits three levels down. Pages is the page count
 * reported with this response.
 */
public class Competition {
    @xk9("results")
    public Data results;

    @xk9("pages")
    public int pages;

    public class Data {
        @xk9("data")
        public Item data;
    }

    public class Item {
        @xk9("items")
        public List<Result> item;
    }

    /**
     * Serializable, so one entry can be passed whole, for instance in an Intent or Bundle.
     */
    public class Result implements Serializable {
        @xk9("id")
        public  int id;

        @xk9("ranking")
        public  int ranking;
        @xk9("visitas")
        public int visitas;

        @xk9("title")
        public String title;
        @xk9("detail")
        public String detail;
        @xk9("extra")
        public String extra;
        @xk9("url_logo")
        public String url_logo;
    }
}
