/*
 * Gson model for a competition standings response: edition and current phase details, two list
 * flags, the groups as SportScore2 objects, classification bands with colours, and the phases that
 * can be navigated. The three lists start empty, so a missing key leaves an empty list rather than
 * null.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SportScore {
    @SerializedName("edicao")
    public Edition edicao;
    @SerializedName("fase")
    public Fase fase;
    @SerializedName("lista_jogos_unica")
    public boolean lista_jogos_unica;
    @SerializedName("lista_tipo_unica")
    public boolean lista_tipo_unica;
    @SerializedName("grupos")
    public List<SportScore2> grupos = new ArrayList<>();

    @SerializedName("faixas_classificacao")
    public List<Classification> faixas_classificacao = new ArrayList<>();

    @SerializedName("fases_navegacao")
    public List<Fase2> fases_navegacao = new ArrayList<>();

    public class Fase {
        @SerializedName("slug")
        public String slug;
        @SerializedName("disclaimer")
        public String disclaimer;
        /**
         * Type is nested inside Fase, so its JSON object sits under fase.tipo.
         */
        @SerializedName("tipo")
        public Type tipo;

        public class Type {
            @SerializedName("tipo_id")
            public String tipo_id;
            @SerializedName("descricao")
            public String descricao;
        }
    }

    public class Fase2 {
        @SerializedName("slug")
        public String slug;
        @SerializedName("nome")
        public String nome;
        /**
         * Gson leaves atual false when the key is missing.
         */
        @SerializedName("atual")
        public boolean atual;
    }

    public class Classification {
        @SerializedName("id")
        public int id;
        @SerializedName("nome")
        public String nome;
        /**
         * The colour is kept as the raw JSON string.
         */
        @SerializedName("cor")
        public String cor;
    }


    public class Edition {
        @SerializedName("nome")
        public String nome;
        @SerializedName("regulamento")
        public String regulamento;
        /**
         * Edition dates stay raw strings; nothing here parses them.
         */
        @SerializedName("data_inicio")
        public String data_inicio;
        @SerializedName("data_fim")
        public String data_fim;
    }
}
