package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.util.List;

public class Liturgy {
    /**
     * One shape serves three payloads: whichever of the keys liturgias, santos or homilias is
     * present fills this list.
     */
    @xk9(value = "liturgias", alternate = {"santos", "homilias"})
    public  List<Result> liturgias;

    public class Result {
        @xk9("id")
        public  int id;

        @xk9("titulo")
        public String  titulo;
        @xk9("texto")
        public String  texto;
        @xk9("leitura1")
        public String  leitura1;
        @xk9("leitura2")
        public String  leitura2;
        @xk9("salmo")
        public String  salmo;
        @xk9("evangelho")
        public String  evangelho;
    }
}
