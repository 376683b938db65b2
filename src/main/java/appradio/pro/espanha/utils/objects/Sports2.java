package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.util.List;

public class Sports2 {
    @xk9("items")
    public List<Result> items;

    /**
     * Carries everything under extras; build converts it into a Sports.Result.
     */
    public class Result {
        @xk9("id")
        public  int id;

        @xk9("extras")
        public Extras extras;

        /**
         * Needs extras and extras.info non-null, or this throws NullPointerException.
         */
        public Sports.Result build() {
            final Sports.Result result = new Sports.Result();

            result.id 	      = this.id;
            // Any text other than true, case ignored, gives false, and so does null.
            result.live 	  = Boolean.parseBoolean(extras.live);
            // Strips the literal AO VIVO and trims it. For example AO VIVO 2x1 becomes 2x1.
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
        @xk9("live")
        public  String live;

        @xk9("info")
        public String info;

        @xk9("mandante")
        public String  mandante;
        @xk9("visitante")
        public String  visitante;

        @xk9("logo_mandante")
        public String  logo_mandante;
        @xk9("logo_visitante")
        public String  logo_visitante;

        @xk9("competicao")
        public String  competicao;
    }
}
