/*
 * Gson model holding a single list of text entries.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Liturgy {
    /**
     * The alternate names let this one field fill from a liturgias, santos or homilias key, so the
     * same class parses all three responses; if several are present, Gson keeps the last one read.
     */
    @SerializedName(value = "liturgias", alternate = {"santos", "homilias"})
    public  List<Result> liturgias;

    public class Result {
        @SerializedName("id")
        public  int id;

        @SerializedName("titulo")
        public String  titulo;
        @SerializedName("texto")
        public String  texto;
        @SerializedName("leitura1")
        public String  leitura1;
        @SerializedName("leitura2")
        public String  leitura2;
        @SerializedName("salmo")
        public String  salmo;
        @SerializedName("evangelho")
        public String  evangelho;
    }
}
