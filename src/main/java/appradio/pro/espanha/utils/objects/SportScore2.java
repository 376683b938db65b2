package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.util.ArrayList;
import java.util.List;

/**
 * One group with its current round, its standings table and its fixtures.
 */
public class SportScore2 {
    @xk9("grupo_id")
    public int grupo_id;
    @xk9("id")
    public int id;
    @xk9("nome_grupo")
    public String nome_grupo;
    @xk9("rodada")
    public Round rodada;
    @xk9("classificacao")
    public List<Result> classificacao = new ArrayList<>();
    @xk9("lista_jogos")
    public List<Games> lista_jogos = new ArrayList<>();

    public class Result {
        @xk9("equipe_id")
        public int equipe_id;
        @xk9("escudo")
        public String escudo;
        @xk9("nome_popular")
        public String nome_popular;
        @xk9("sigla")
        public String sigla;
        @xk9("pontos")
        public int pontos;
        @xk9("ordem")
        public int ordem;
        @xk9("vitorias")
        public int vitorias;
        @xk9("empates")
        public int empates;
        @xk9("derrotas")
        public int derrotas;
        @xk9("variacao")
        public int variacao;

        @xk9("gols_pro")
        public int gols_pro;
        @xk9("gols_contra")
        public int gols_contra;
        @xk9("saldo_gols")
        public int saldo_gols;
        @xk9("jogos")
        public int jogos;
        /**
         * Only double here; every other figure is an int.
         */
        @xk9("aproveitamento")
        public double aproveitamento;
        /**
         * Recent results as strings, kept in the order received.
         */
        @xk9("ultimos_jogos")
        public List<String> ultimos_jogos = new ArrayList<>();

        /**
         * Wire key faixa_classificacao_cor is stored as cor.
         */
        @xk9("faixa_classificacao_cor")
        public String cor;

        /**
         * Has no wire key and defaults to false, so parsing never sets it; it exists only for
         * local use.
         */
        public boolean isCache = false;
    }

    public class Games {
        @xk9("id")
        public int id;
        @xk9("equipes")
        public Team equipes;
        @xk9("data_realizacao")
        public String data_realizacao;
        @xk9("hora_realizacao")
        public String hora_realizacao;
        @xk9("sede")
        public Stadium sede;
    }

    public class Team {
        @xk9("mandante")
        public Result mandante;
        @xk9("visitante")
        public Result visitante;

        /**
         * This Result is distinct from SportScore2.Result and carries only identity fields and the
         * crest.
         */
        public class Result {
            @xk9("id")
            public int id;
            @xk9("nome_popular")
            public String nome_popular;
            @xk9("sigla")
            public String sigla;
            @xk9("escudo")
            public String escudo;
        }
    }

    public class Stadium {
        @xk9("nome_popular")
        public String nome_popular;
    }

    /**
     * Ultima and atual are round numbers, the last and the current.
     */
    public class Round {
        @xk9("ultima")
        public int ultima;
        @xk9("atual")
        public int atual;
    }
}
