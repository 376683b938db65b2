package appradio.pro.espanha.utils.objects;

import androidx.xk9;

import java.util.ArrayList;
import java.util.List;

public class Radio {

    @xk9("id")
    public  int id;
    @xk9("title")
    public String  title;

    @xk9("segmento")
    public String  segmento;

    @xk9("slogan")
    public String  slogan;
    @xk9("localizacao")
    public String  localizacao;

    @xk9("color")
    public String  color;

    /**
     * Single nested object with title and detail, not a list.
     */
    @xk9("programa")
    public Programa	 programa;

    @xk9("url_logo")
    public String  urlLogo;

    /**
     * Streams and contatos start as empty lists, so a payload missing either key still gives a
     * list and not null.
     */
    @xk9("streams")
    public List<Stream> streams = new ArrayList<>();

    @xk9("contatos")
    public List<Contato> contatos = new ArrayList<>();

    public class Contato {
        @xk9("type")
        public String  type;

        @xk9("title")
        public String  title;

        @xk9("detail")
        public String  detail;

        @xk9("value")
        public String  value;
    }

    public class Headers {
        @xk9("User-Agent")
        public String  userAgent;
    }

    public class Programa {
        @xk9("title")
        public String  title;

        @xk9("detail")
        public String  detail;
    }

    /**
     * Headers carry the User-Agent to send with this stream's url.
     */
    public class Stream {
        @xk9("id")
        public  int id;
        @xk9("title")
        public String  title;

        @xk9("url")
        public String  url;

        @xk9("headers")
        public Headers headers;

    }
}
