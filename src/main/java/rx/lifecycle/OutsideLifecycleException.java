package rx.lifecycle;

import javax.annotation.Nullable;

/**
 * Marks an error that {@link LifecycleFunctions#isOutsideLifecycle} maps to {@code true}.
 */
public class OutsideLifecycleException extends IllegalStateException {

    /**
     * The message may be null. Being an IllegalStateException, this is caught wherever that type
     * is.
     */
    public OutsideLifecycleException(@Nullable String detailMessage) {
        super(detailMessage);
    }
}
