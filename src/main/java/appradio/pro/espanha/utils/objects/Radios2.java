package appradio.pro.espanha.utils.objects;

import androidx.xk9;

/**
 * Flat station entry holding id, title, detail, logo and extra, without streams or contacts.
 */
public class Radios2 {
    @xk9("id")
     public  int id;
    @xk9("title")
      public String  title;
    @xk9("detail")
      public String  detail;

    @xk9("url_logo")
     public String  url_logo;

    @xk9("extra")
     public String  extra;
}
