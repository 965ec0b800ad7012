package app.storage;

/**
 * The app's key-value store ({@link g_2}) under the name some screens use: the same keys and values,
 * so what one screen puts (the chosen "bankId", the bank's "hkfy") another reads.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** Stores value under key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        return g_2.f(key, value);
    }

    /** The value stored under key, or null. */
    public static Object get(String key) {
        return g_2.c(key);
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static <T> T get(String key, T defaultValue) {
        return g_2.d(key, defaultValue);
    }

    /** The value stored under key as text (a number as its digits), or "" when there is none. */
    public static String getString(String key) {
        Object value = g_2.c(key);
        return value == null ? "" : String.valueOf(value);
    }
}
