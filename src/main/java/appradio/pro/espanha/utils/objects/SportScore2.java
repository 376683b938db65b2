/*
 * Gson model for one group of a standings response: its ids and name, the round counters, the
 * table rows as Result and the fixtures as Games. Each game's equipes object holds home and away
 * entries of the smaller Team.Result type, and sede holds a Stadium. Lists start empty, so absent
 * keys give empty lists.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SportScore2 {
    @SerializedName("grupo_id")
    public int grupo_id;
    @SerializedName("id")
    public int id;
    @SerializedName("nome_grupo")
    public String nome_grupo;
    @SerializedName("rodada")
    public Round rodada;
    @SerializedName("classificacao")
    public List<Result> classificacao = new ArrayList<>();
    @SerializedName("lista_jogos")
    public List<Games> lista_jogos = new ArrayList<>();

    /**
     * One table row; the int columns and the aproveitamento double stay 0 when their keys are
     * absent.
     */
    public class Result {
        @SerializedName("equipe_id")
        public int equipe_id;
        @SerializedName("escudo")
        public String escudo;
        @SerializedName("nome_popular")
        public String nome_popular;
        @SerializedName("sigla")
        public String sigla;
        @SerializedName("pontos")
        public int pontos;
        @SerializedName("ordem")
        public int ordem;
        @SerializedName("vitorias")
        public int vitorias;
        @SerializedName("empates")
        public int empates;
        @SerializedName("derrotas")
        public int derrotas;
        @SerializedName("variacao")
        public int variacao;

        @SerializedName("gols_pro")
        public int gols_pro;
        @SerializedName("gols_contra")
        public int gols_contra;
        @SerializedName("saldo_gols")
        public int saldo_gols;
        @SerializedName("jogos")
        public int jogos;
        @SerializedName("aproveitamento")
        public double aproveitamento;
        @SerializedName("ultimos_jogos")
        public List<String> ultimos_jogos = new ArrayList<>();

        /**
         * The field name cor differs from its JSON key faixa_classificacao_cor, so code reading
         * the value must use cor.
         */
        @SerializedName("faixa_classificacao_cor")
        public String cor;

        /**
         * Has no annotation, so Gson maps it only from a key literally named isCache; otherwise it
         * stays false.
         */
        public boolean isCache = false;
    }

    public class Games {
        @SerializedName("id")
        public int id;
        @SerializedName("equipes")
        public Team equipes;
        /**
         * Date and time arrive as separate raw strings and are not combined here.
         */
        @SerializedName("data_realizacao")
        public String data_realizacao;
        @SerializedName("hora_realizacao")
        public String hora_realizacao;
        @SerializedName("sede")
        public Stadium sede;
    }

    public class Team {
        @SerializedName("mandante")
        public Result mandante;
        @SerializedName("visitante")
        public Result visitante;

        /**
         * Inside Team this Result hides SportScore2.Result, so mandante and visitante get this
         * four-field type, not a table row.
         */
        public class Result {
            @SerializedName("id")
            public int id;
            @SerializedName("nome_popular")
            public String nome_popular;
            @SerializedName("sigla")
            public String sigla;
            @SerializedName("escudo")
            public String escudo;
        }
    }

    public class Stadium {
        @SerializedName("nome_popular")
        public String nome_popular;
    }

    public class Round {
        @SerializedName("ultima")
        public int ultima;
        @SerializedName("atual")
        public int atual;
    }
}
