/*
 * Wraps a lifecycle Observable as a transformer. Applying it to a source ends that source when the
 * lifecycle first emits. Two transformers are equal when they wrap equal lifecycle Observables.
 */
package rx.lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import javax.annotation.ParametersAreNonnullByDefault;

import rx.lifecycle.internal.Preconditions;

/**
 * Transformer that binds a source Observable to the given lifecycle Observable.
 *
 * @param <T> the item type of the source and destination Observables
 */
@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T> {
    final Observable<?> lifecycle;

    LifecycleTransformer(Observable<?> lifecycle) {
        Preconditions.checkNotNull(lifecycle, "observable == null");
        this.lifecycle = lifecycle;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> source) {
        // takeUntil completes the result and disposes the source on the lifecycle's first item; an
        // error from the lifecycle is passed on as an error.
        return source.takeUntil(lifecycle);
    }

    @Override public boolean equals(Object event) {
        if (this == event) {
            return true;
        }
        if (event == null || getClass() != event.getClass()) {
            return false;
        }
        LifecycleTransformer<?> that = (LifecycleTransformer<?>) event;
        return lifecycle.equals(that.lifecycle);
    }

    @Override
    public int hashCode() {
        // Hashes only the lifecycle, so the result agrees with equals.
        return lifecycle.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + lifecycle +
                '}';
    }
}
