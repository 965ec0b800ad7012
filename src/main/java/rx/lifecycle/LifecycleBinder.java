package rx.lifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

import rx.lifecycle.internal.Preconditions;

/**
 * Utilities for binding Observables to a lifecycle.
 */
public class LifecycleBinder {

    /**
     * No null check here. The LifecycleTransformer constructor rejects a null lifecycle with
     * "observable == null".
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindToLifecycle(@Nonnull Observable<R> lifecycle) {
        return new LifecycleTransformer<>(lifecycle);
    }

    /**
     * Binds the given source to a lifecycle whose matching events are given by a function.
     *
     * @param lifecycle           the lifecycle sequence
     * @param correspondingEvents a function which determines the matching lifecycle event
     * @param <T>                 the type of the data sequence
     * @param <R>                 the type of the lifecycle sequence
     * @return a {@link LifecycleTransformer} bound to the lifecycle
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindWithCorrespondingEvents(@Nonnull Observable<R> lifecycle,
                                                                             @Nonnull Function<R, R> correspondingEvents) {
        // Both arguments are checked when binding, so a null fails immediately with a message
        // naming that argument.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        return bindToLifecycle(correspondingEventMatch(lifecycle.share(), correspondingEvents));
    }

    /**
     * Binds the given source to a lifecycle until the given event occurs.
     *
     * @param lifecycle the lifecycle sequence
     * @param event     the event which should conclude notifications from the source
     * @param <T>       the type of the data sequence
     * @param <R>       the type of the lifecycle sequence
     * @return a {@link LifecycleTransformer} bound to the lifecycle
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        // Both arguments are checked up front. event must be non-null because filterEvent compares
        // against it with equals.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(event, "event == null");
        return bindToLifecycle(filterEvent(lifecycle, event));
    }

    /**
     * Emits {@code true} once a lifecycle event matches the event mapped from the first one.
     */
    private static <R> Observable<Boolean> correspondingEventMatch(Observable<R> lifecycle, Function<R, R> correspondingEvents) {
        // The mapped event is compared against each later lifecycle event. Errors go through
        // isOutsideLifecycle, and only true results pass isTrue.
        return Observable.combineLatest(lifecycle.take(1).map(correspondingEvents), lifecycle.skip(1), new BiFunction<R, R, Boolean>() {
            @Override
            public Boolean apply(R first, R second) {
                // second must be non-null, or equals throws a NullPointerException.
                return second.equals(first);
            }
        }).onErrorReturn(LifecycleFunctions.isOutsideLifecycle).filter(LifecycleFunctions.isTrue);
    }

    private static <R> Observable<R> filterEvent(Observable<R> lifecycle, R event) {
        return lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R lifecycleEvent) {
                // equals is called on the emitted event, so a null lifecycle event throws here.
                return lifecycleEvent.equals(event);
            }
        });
    }
}
