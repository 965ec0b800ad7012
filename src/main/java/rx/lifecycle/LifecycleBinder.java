package rx.lifecycle;

import i.a.f_2;
import i.a.o.e_2;
import i.a.o.g_2;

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
    public static <T, R> LifecycleTransformer<T> bindToLifecycle(@Nonnull f_2<R> lifecycle) {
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
    public static <T, R> LifecycleTransformer<T> bindWithCorrespondingEvents(@Nonnull f_2<R> lifecycle,
                                                                             @Nonnull e_2<R, R> correspondingEvents) {
        // Both arguments are checked when binding, so a null fails immediately with a message
        // naming that argument.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");
        return bindToLifecycle(correspondingEventMatch(lifecycle.y(), correspondingEvents));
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
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull f_2<R> lifecycle, @Nonnull R event) {
        // Both arguments are checked up front. event must be non-null because filterEvent compares
        // against it with equals.
        Preconditions.checkNotNull(lifecycle, "lifecycle == null");
        Preconditions.checkNotNull(event, "event == null");
        return bindToLifecycle(filterEvent(lifecycle, event));
    }

    /**
     * Emits {@code true} once a lifecycle event matches the event mapped from the first one.
     */
    private static <R> f_2<Boolean> correspondingEventMatch(f_2<R> lifecycle, e_2<R, R> correspondingEvents) {
        // The mapped event is compared against each later lifecycle event. Errors go through
        // isOutsideLifecycle, and only true results pass isTrue.
        return f_2.k(lifecycle.G(1).s(correspondingEvents), lifecycle.B(1), new i.a.o.b_2<R, R, Boolean>() {
            @Override
            public Boolean a(R first, R second) {
                // second must be non-null, or equals throws a NullPointerException.
                return second.equals(first);
            }
        }).w(LifecycleFunctions.isOutsideLifecycle).p(LifecycleFunctions.isTrue);
    }

    private static <R> f_2<R> filterEvent(f_2<R> lifecycle, R event) {
        return lifecycle.p(new g_2<R>() {
            @Override
            public boolean e(R lifecycleEvent) {
                // equals is called on the emitted event, so a null lifecycle event throws here.
                return lifecycleEvent.equals(event);
            }
        });
    }
}
