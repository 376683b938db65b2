/*
 * Gson model for an item with id, title, detail, url_logo and extra; Competition.Result reads the
 * same keys plus ranking and visitas.
 */
package appradio.pro.espanha.utils.objects;

import com.google.gson.annotations.SerializedName;

public class Radios2 {
    @SerializedName("id")
     public  int id;
    @SerializedName("title")
      public String  title;
    @SerializedName("detail")
      public String  detail;

    @SerializedName("url_logo")
     public String  url_logo;

    @SerializedName("extra")
     public String  extra;
}
