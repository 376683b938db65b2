/*
 * Gson model for a match listing nested as results.data.items, each item a Result with teams,
 * logos, competition, title, info and a live flag.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Sports {
    @SerializedName("results")
    public Data results;

    public class Data {
        @SerializedName("data")
        public Item data;
    }

    public class Item {
        @SerializedName("items")
        public List<Result> item;
    }

    /**
     * Static, unlike Data and Item, so Sports2.Result.build can create one with new
     * Sports.Result() without an outer Sports instance.
     */
    public static class Result implements Serializable {
        @SerializedName("id")
        public  int id;

        @SerializedName("live")
        public boolean	 live;

        @SerializedName("logo_mandante")
        public String logo_mandante;
        @SerializedName("logo_visitante")
        public String logo_visitante;

        @SerializedName("competicao")
        public String competicao;

        @SerializedName("title")
        public String title;
        @SerializedName("info")
        public String info;

        @SerializedName("mandante")
        public String  mandante;
        @SerializedName("visitante")
        public String  visitante;
    }
}
