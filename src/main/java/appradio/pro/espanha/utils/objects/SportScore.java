package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.util.ArrayList;
import java.util.List;

/**
 * Standings payload: edition, current phase, groups, classification bands and navigable phases.
 * The lists default to empty when their keys are absent.
 */
public class SportScore {
    @xk9("edicao")
    public Edition edicao;
    @xk9("fase")
    public Fase fase;
    @xk9("lista_jogos_unica")
    public boolean lista_jogos_unica;
    @xk9("lista_tipo_unica")
    public boolean lista_tipo_unica;
    /**
     * Each group is a SportScore2 with its own table and games.
     */
    @xk9("grupos")
    public List<SportScore2> grupos = new ArrayList<>();

    @xk9("faixas_classificacao")
    public List<Classification> faixas_classificacao = new ArrayList<>();

    @xk9("fases_navegacao")
    public List<Fase2> fases_navegacao = new ArrayList<>();

    public class Fase {
        @xk9("slug")
        public String slug;
        @xk9("disclaimer")
        public String disclaimer;
        @xk9("tipo")
        public Type tipo;

        public class Type {
            @xk9("tipo_id")
            public String tipo_id;
            @xk9("descricao")
            public String descricao;
        }
    }

    public class Fase2 {
        @xk9("slug")
        public String slug;
        @xk9("nome")
        public String nome;
        /**
         * True marks the phase currently shown.
         */
        @xk9("atual")
        public boolean atual;
    }

    public class Classification {
        @xk9("id")
        public int id;
        @xk9("nome")
        public String nome;
        @xk9("cor")
        public String cor;
    }


    public class Edition {
        @xk9("nome")
        public String nome;
        @xk9("regulamento")
        public String regulamento;
        @xk9("data_inicio")
        public String data_inicio;
        @xk9("data_fim")
        public String data_fim;
    }
}
