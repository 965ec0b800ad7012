/*
 * Adapts a Reactive Streams source to a DownloadCallback by forwarding items to onSuccess, errors
 * to onError and completion to onStart. A null callback makes every signal a no-op.
 */
package api2;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class DownloadObserver<T> implements Subscriber<T> {

    private DownloadCallback callback;

    public DownloadObserver(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Long.MAX_VALUE means unbounded demand, so the source emits without further requests.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        if (callback != null) callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onError(e);
    }

    @Override
    public void onComplete() {
        if (callback != null) callback.onStart();
    }
}
