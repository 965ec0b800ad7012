package rx.lifecycle;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

/**
 * Defines the functions used by the lifecycle operators.
 */
final class LifecycleFunctions {
    /**
     * Maps an error to a boolean: {@code true} for an {@link OutsideLifecycleException},
     * otherwise the error is handed on and {@code false} is returned.
     */
    static final Function<Throwable, Boolean> isOutsideLifecycle =
            new Function<Throwable, Boolean>() {
                // Any other error goes through the call below before mapping to false.
                @Override public Boolean apply(Throwable throwable) {
                    // instanceof also matches subclasses of OutsideLifecycleException.
                    if (throwable instanceof OutsideLifecycleException) {
                        return true;
                    } else {
                        Exceptions.propagate(throwable);
                        return false;
                    }
                }
            };

    /**
     * Passes only the values that are {@code true}.
     */
    final static Predicate<Boolean> isTrue =
            new Predicate<Boolean>() {
                @Override public boolean test(Boolean shouldComplete) {
                    // Unboxing throws a NullPointerException if a null Boolean arrives.
                    return shouldComplete;
                }
            };

    /**
     * Maps any value to an error carrying a {@link CancellationException}.
     */
    final static Function<Object, Completable> cancellationError =
            new Function<Object, Completable>() {
                // The value is ignored. Every call builds a new CancellationException.
                @Override public Completable apply(Object ignored) {
                    return Completable.error(new CancellationException());
                }
            };
}
