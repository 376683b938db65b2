/*
 * Flat, Serializable station record built either from a Gson-parsed Radio or from JSON text
 * through toResult. The Radio constructor copies and derives fields using chained setters, each of
 * which assigns one field and returns this. toString writes the same four keys toResult reads, so
 * only id, name, streaming and image survive a round trip.
 */
package appradio.pro.espanha.utils.objects;

import androidx.Checks;
import androidx.m50;

import java.io.Serializable;

import org.json.JSONObject;

public class Radios implements Serializable {
    public long date;
    /**
     * Empty-string defaults mean any field never set reads as empty, not null; setters can still
     * store null if given one.
     */
    public String id = "",name = "",image = "",city = "", uf = "", seg = "", streaming = "", keywords = "", color = "";

    public String facebook = "", instagram = "", whatsapp = "", twitter = "";

    public String soundcloud = "", email = "", phone = "", youtube = "", video = "";

    /**
     * Used by toResult, which fills fields onto this empty record.
     */
    public Radios() { }

    /**
     * Throws IndexOutOfBoundsException if radio.streams is empty, since the stream url is read
     * with get(0) during the setter chain, before city, uf or any contact is set.
     */
    public Radios(final Radio radio) {
        setId(String.valueOf(radio.id))
                .setName(radio.title)
                .setKeywords(m50.x(radio.title + " " + radio.segmento + " " + radio.localizacao))
                .setImage(radio.urlLogo)
                .setSeg(radio.segmento)
                .setColor(radio.color)
                .setStreaming(radio.streams.get(0).url)
                .setVideo("");

        // Splits localizacao on '-' without trimming: "Madrid - MD" gives city "Madrid " and uf "
        // MD". With no dash, loc[1] throws after city is set, so uf stays empty; a null
        // localizacao throws before either is set. The exception is swallowed in all cases.
        try{
            String[] loc = radio.localizacao.split("-");

            setCity(loc[0]);
            setUf(loc[1]);
        }catch (Exception ignore) {}

        // Each contact is matched by type against eight names. Unknown types are skipped, and a
        // repeated type keeps the later value. A null type throws NullPointerException out of the
        // constructor.
        for (int i = 0; i < radio.contatos.size(); i++) {
            if(radio.contatos.get(i).type.equals("email")) {
                setEmail(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("youtube")) {
                setYoutube(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("twitter")) {
                setTwitter(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("soundcloud")) {
                setSoundcloud(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("facebook")) {
                setFacebook(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("instagram")) {
                setInstagram(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("phone")) {
                setPhone(radio.contatos.get(i).value);
            }

            if(radio.contatos.get(i).type.equals("whatsapp")) {
                setWhatsapp(radio.contatos.get(i).value);
            }
        }
    }

    /**
     * Reads only _id, name, streaming and image. If a key is missing or parsing fails, the error
     * goes to Checks.logError and the fields read so far are kept. Never returns null.
     */
    public static Radios toResult(String data) {
        final Radios radio = new Radios();

        try {
            // Text that is not a JSON object fails here, before any field is set, so the returned
            // record has all fields at their defaults.
            JSONObject mainObj = new JSONObject(data);

            radio.id 		 = mainObj.getString("_id");
            radio.name 	 = mainObj.getString("name");
            radio.streaming    = mainObj.getString("streaming");
            radio.image 	 = mainObj.getString("image");
        } catch (Exception e) {
            Checks.logError("RadioObject", e);
        }

        return radio;
    }

    /**
     * Writes the same four keys toResult reads, so the text can round-trip. Values are not
     * written raw: JSONObject.quote quotes and escapes each one.
     */
    @Override
    public String toString() {
        // The date, location, colour and contact fields are left out, so a record rebuilt through
        // toResult keeps them at their defaults.
        return ("{" +
                "\"_id\": " + JSONObject.quote(id) + "," +
                "\"name\": " + JSONObject.quote(name) + "," +
                "\"streaming\": " + JSONObject.quote(streaming) + "," +
                "\"image\": " + JSONObject.quote(image) + "}");
    }

    // setters
    public Radios setCity(String city) {
        this.city = city;
        return this;
    }

    public Radios setColor(String color) {
        this.color = color;
        return this;
    }

    public Radios setDate(long date) {
        this.date = date;
        return this;
    }

    public Radios setEmail(String email) {
        this.email = email;
        return this;
    }

    public Radios setFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public Radios setId(String id) {
        this.id = id;
        return this;
    }

    public Radios setImage(String image) {
        this.image = image;
        return this;
    }

    public Radios setInstagram(String instagram) {
        this.instagram = instagram;
        return this;
    }

    public Radios setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public Radios setName(String name) {
        this.name = name;
        return this;
    }

    public Radios setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Radios setSeg(String seg) {
        this.seg = seg;
        return this;
    }

    public Radios setSoundcloud(String soundcloud) {
        this.soundcloud = soundcloud;
        return this;
    }

    public Radios setStreaming(String streaming) {
        this.streaming = streaming;
        return this;
    }

    public Radios setTwitter(String twitter) {
        this.twitter = twitter;
        return this;
    }

    public Radios setUf(String uf) {
        this.uf = uf;
        return this;
    }

    public Radios setVideo(String video) {
        this.video = video;
        return this;
    }

    public Radios setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
        return this;
    }

    public Radios setYoutube(String youtube) {
        this.youtube = youtube;
        return this;
    }
}
