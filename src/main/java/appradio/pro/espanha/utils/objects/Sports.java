package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.io.Serializable;
import java.util.List;

/**
 * Wire shape is results.data.items. Sports2.Result.build produces this Result from a flatter
 * payload.
 */
public class Sports {
    @xk9("results")
    public Data results;

    public class Data {
        @xk9("data")
        public Item data;
    }

    public class Item {
        @xk9("items")
        public List<Result> item;
    }

    /**
     * Static, so Sports2 can instantiate it directly.
     */
    public static class Result implements Serializable {
        @xk9("id")
        public  int id;

        @xk9("live")
        public boolean	 live;

        @xk9("logo_mandante")
        public String logo_mandante;
        @xk9("logo_visitante")
        public String logo_visitante;

        @xk9("competicao")
        public String competicao;

        /**
         * Build never sets title, so it stays null for results made from Sports2.
         */
        @xk9("title")
        public String title;
        @xk9("info")
        public String info;

        @xk9("mandante")
        public String  mandante;
        @xk9("visitante")
        public String  visitante;
    }
}
