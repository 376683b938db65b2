// Stands in for Google Cast's track chooser row holder.
package androidx;

import android.widget.RadioButton;
import android.widget.TextView;

public final class ud2 {
    public final TextView a;
    public final RadioButton a_2;

    public ud2(TextView text, RadioButton radio) {
        this.a = text;
        this.a_2 = radio;
    }
}
