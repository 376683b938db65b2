/*
 * Gson model for an items list whose entries keep match details in a nested Extras object of
 * strings; Result.build flattens one entry into a Sports.Result.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sports2 {
    @SerializedName("items")
    public List<Result> items;

    public class Result {
        @SerializedName("id")
        public  int id;

        @SerializedName("extras")
        public Extras extras;

        /**
         * Needs non-null extras and extras.info, or a NullPointerException is thrown. live is true
         * only for "true" in any case, so null or "1" give false. Example: info "AO VIVO 2x1"
         * loses every "AO VIVO" and is trimmed to "2x1". The title field is never set.
         */
        public Sports.Result build() {
            final Sports.Result result = new Sports.Result();

            result.id 	      = this.id;
            result.live 	  = Boolean.parseBoolean(extras.live);
            result.info  	  = extras.info.replace("AO VIVO", "").trim();
            result.mandante   = extras.mandante;
            result.visitante = extras.visitante;
            result.logo_mandante   = extras.logo_mandante;
            result.logo_visitante = extras.logo_visitante;
            result.competicao = extras.competicao;

            return result;
        }
    }

    public class Extras {
        @SerializedName("live")
        public  String live;

        @SerializedName("info")
        public String info;

        @SerializedName("mandante")
        public String  mandante;
        @SerializedName("visitante")
        public String  visitante;

        @SerializedName("logo_mandante")
        public String  logo_mandante;
        @SerializedName("logo_visitante")
        public String  logo_visitante;

        @SerializedName("competicao")
        public String  competicao;
    }
}
