package rx.lifecycle;

import i.a.o.e_2;
import i.a.o.g_2;

import java.util.concurrent.CancellationException;

/**
 * Defines the functions used by the lifecycle operators.
 */
final class LifecycleFunctions {
    /**
     * Maps an error to a boolean: {@code true} for an {@link OutsideLifecycleException},
     * otherwise the error is handed on and {@code false} is returned.
     */
    static final e_2<Throwable, Boolean> isOutsideLifecycle =
            new e_2<Throwable, Boolean>() {
                // Any other error goes through the call below before mapping to false.
                @Override public Boolean apply(Throwable throwable) {
                    // instanceof also matches subclasses of OutsideLifecycleException.
                    if (throwable instanceof OutsideLifecycleException) {
                        return true;
                    } else {
                        i.a.n.b_2.a(throwable);
                        return false;
                    }
                }
            };

    /**
     * Passes only the values that are {@code true}.
     */
    final static g_2<Boolean> isTrue =
            new g_2<Boolean>() {
                @Override public boolean e(Boolean shouldComplete) {
                    // Unboxing throws a NullPointerException if a null Boolean arrives.
                    return shouldComplete;
                }
            };

    /**
     * Maps any value to an error carrying a {@link CancellationException}.
     */
    final static e_2<Object, i.a.b_2> cancellationError =
            new e_2<Object, i.a.b_2>() {
                // The value is ignored. Every call builds a new CancellationException.
                @Override public i.a.b_2 apply(Object ignored) {
                    return i.a.b_2.a(new CancellationException());
                }
            };
}
