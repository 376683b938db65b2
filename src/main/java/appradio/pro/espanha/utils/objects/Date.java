/*
 * Plain id and title pair; toString returns title for display.
 */
package appradio.pro.espanha.utils.objects;

public class Date {
    public String id;
    public String title;

    @Override
    public String toString() {
        return title;
    }
}
