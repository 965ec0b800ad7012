package api2;

import m.b.b_2;
import m.b.c_2;

/**
 * Forwards each event to the callback. With a null callback, every event is ignored.
 */
public class DownloadObserver<T> implements b_2<T> {

    private DownloadCallback callback;

    public DownloadObserver(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void f(c_2 s) {
        s.e(Long.MAX_VALUE);
    }

    @Override
    public void d(T t) {
        if (callback != null) callback.onSuccess(t);
    }

    @Override
    public void a(Throwable e) {
        if (callback != null) callback.onError(e);
    }

    @Override
    public void b() {
        if (callback != null) callback.onStart();
    }
}
