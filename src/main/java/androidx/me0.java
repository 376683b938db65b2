package androidx;

import android.os.Handler;

import appradio.pro.espanha.utils.objects.Radio;

public class me0 implements jba<Radio> {

    public final pe0 a;
    public final ci0 a_2;

    public me0(pe0 handlerHolder, ci0 presenter) {
        this.a = handlerHolder;
        this.a_2 = presenter;
    }

    @Override
    public void a(gba<Radio> call, kda<Radio> response) {
        Handler handler;
        if (response.a() && response.a_2 != null) {
            handler = a.a;
            handler.post(new ae0(a_2, response));
        } else {
            handler = a.a;
            handler.post(new yd0(a_2));
        }
    }

    @Override
    public void b(gba<Radio> call, Throwable throwable) {
        // The call is cancelled before the error is posted.
        call.cancel();
        Handler handler = a.a;

        handler.post(() ->
        {
            a_2.g(throwable);
        });
    }

}
