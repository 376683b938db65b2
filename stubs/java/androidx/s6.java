// Stands in for appcompat's internal menu (MenuBuilder) as the drawer's routing DrawerRouter sees it: a = its callback.
package androidx;

import android.view.MenuItem;

public class s6 {
    public interface a {
        void a(s6 menu);

        boolean b(s6 menu, MenuItem item);
    }
}
