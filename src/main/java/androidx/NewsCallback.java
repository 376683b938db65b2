package androidx;

import appradio.pro.espanha.utils.objects.News;

/**
 * Callback for news requests
 */
public class NewsCallback implements jba<News> {
    public final HandlerHolder handlerHolder;
    public final NewsListener callback;
    
    public NewsCallback(HandlerHolder handlerHolder, NewsListener callback) {
        this.handlerHolder = handlerHolder;
        this.callback = callback;
    }
    
    
    @Override
    public void a(gba<News> call, kda<News> response) {
        // Only a successful response with a body and non-null data is dispatched as data.
        // Everything else goes to DispatchRunnable. Listener calls run on the main handler.
        if (response.a()  &&  response.a_2 != null  &&  ((News) response.a_2).data != null) {
            handlerHolder.mainHandler.post(new NewsDataDispatcher(callback, response));
        } else {
            handlerHolder.mainHandler.post(new DispatchRunnable(callback));
        }
    }
    
    @Override
    public void b(final gba<News> call, final Throwable t) {
        // The call is cancelled and the error is delivered on the main handler.
        call.cancel();
        handlerHolder.mainHandler.post(() -> callback.onError(t));
    }
    
    
}
