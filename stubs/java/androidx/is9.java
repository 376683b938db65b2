// Stands in for OneSignal's OK button of the permission alert: goes on with the message's prompts.
package androidx;

import android.content.DialogInterface;

import java.util.List;

public class is9 implements DialogInterface.OnClickListener {
    public final ks9 a;
    public final ur9 b;
    public final List c;

    public is9(ks9 controller, ur9 message, List prompts) {
        this.a = controller;
        this.b = message;
        this.c = prompts;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a.w(b, c);
    }
}
