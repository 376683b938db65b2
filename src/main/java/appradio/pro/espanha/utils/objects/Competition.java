/*
 * Gson model for a paged competition listing. The JSON nests as results.data.items, so Competition
 * holds Data, Data holds Item, and Item holds the list of Result entries. The pages count sits
 * beside results at the top level.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Competition {
    @SerializedName("results")
    public Data results;

    /**
     * An int, so Gson leaves it 0 when the key is absent.
     */
    @SerializedName("pages")
    public int pages;

    public class Data {
        @SerializedName("data")
        public Item data;
    }

    public class Item {
        @SerializedName("items")
        public List<Result> item;
    }

    public class Result implements Serializable {
        @SerializedName("id")
        public  int id;

        @SerializedName("ranking")
        public  int ranking;
        @SerializedName("visitas")
        public int visitas;

        @SerializedName("title")
        public String title;
        @SerializedName("detail")
        public String detail;
        @SerializedName("extra")
        public String extra;
        @SerializedName("url_logo")
        public String url_logo;
    }
}
