/*
 * Gson model for a radio station: text details, the current programa, and lists of Stream and
 * Contato objects, where each stream can carry headers. Radios(Radio) flattens it into the app's
 * own record.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Radio {

    @SerializedName("id")
    public  int id;
    @SerializedName("title")
    public String  title;

    @SerializedName("segmento")
    public String  segmento;

    @SerializedName("slogan")
    public String  slogan;
    @SerializedName("localizacao")
    public String  localizacao;

    @SerializedName("color")
    public String  color;

    @SerializedName("programa")
    public Programa	 programa;

    @SerializedName("url_logo")
    public String  urlLogo;

    /**
     * Stays an empty list when the key is absent, but Radios(Radio) reads streams.get(0), so that
     * constructor needs at least one stream.
     */
    @SerializedName("streams")
    public List<Stream> streams = new ArrayList<>();

    /**
     * Also empty by default, so Radios can loop over it when the key is absent.
     */
    @SerializedName("contatos")
    public List<Contato> contatos = new ArrayList<>();

    public class Contato {
        @SerializedName("type")
        public String  type;

        @SerializedName("title")
        public String  title;

        @SerializedName("detail")
        public String  detail;

        @SerializedName("value")
        public String  value;
    }

    public class Headers {
        @SerializedName("User-Agent")
        public String  userAgent;
    }

    public class Programa {
        @SerializedName("title")
        public String  title;

        @SerializedName("detail")
        public String  detail;
    }

    public class Stream {
        @SerializedName("id")
        public  int id;
        @SerializedName("title")
        public String  title;

        @SerializedName("url")
        public String  url;

        @SerializedName("headers")
        public Headers headers;

    }
}
