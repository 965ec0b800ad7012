package rx.lifecycle.internal;

public final class Preconditions {
    /**
     * Throws a NullPointerException with the given message when value is null.
     */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
