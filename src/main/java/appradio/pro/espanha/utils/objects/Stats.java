/*
 * Gson model for a ranking response whose result key holds a list of Result rows.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("result")
    public  List<Result> result;


    /**
     * Every column except soma is a String even when it holds a number, such as ranking, total or
     * execucoes_diarias, so sorting or arithmetic needs parsing first.
     */
    public class Result {
        @SerializedName("ranking")
        public String  ranking;
        @SerializedName("musica")
        public String  musica;
        @SerializedName("nome")
        public String  nome;
        @SerializedName("artista")
        public String  artista;
        @SerializedName("genero")
        public String  genero;
        @SerializedName("id_fonograma")
        public String  id_fonograma;
        @SerializedName("fonograma")
        public String  fonograma;
        @SerializedName("id_tipo_midia_digital")
        public String  id_tipo_midia_digital;
        @SerializedName("execucoes_diarias")
        public String  execucoes_diarias;
        @SerializedName("total")
        public String  total;
        /**
         * rede1 to rede6 are six separate fields, one per key, not a list.
         */
        @SerializedName("rede1")
        public String  rede1;
        @SerializedName("rede2")
        public String  rede2;
        @SerializedName("rede3")
        public String  rede3;
        @SerializedName("rede4")
        public String  rede4;

        @SerializedName("rede5")
        public String  rede5;

        @SerializedName("rede6")
        public String  rede6;

        /**
         * The social and streaming columns are likewise plain strings as sent.
         */
        @SerializedName("facebook")
        public String  facebook;
        @SerializedName("instagram")
        public String  instagram;
        @SerializedName("twitter")
        public String  twitter;
        @SerializedName("youtube")
        public String  youtube;
        @SerializedName("spotify")
        public String  spotify;
        @SerializedName("deezer")
        public String  deezer;

        /**
         * The only numeric field; Gson leaves it 0 when soma is absent.
         */
        @SerializedName("soma")
        public  int soma;
    }
}
