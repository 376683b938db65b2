// Stands in for OneSignal's prompt completion callback: the controller, the message and its prompts.
package androidx;

import java.util.List;

public class hs9 {
    public final ks9 a;
    public final ur9 a_2;
    public final List a_3;

    public hs9(ks9 controller, ur9 message, List prompts) {
        this.a = controller;
        this.a_2 = message;
        this.a_3 = prompts;
    }
}
