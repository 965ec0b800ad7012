package app.storage;

/**
 * The app's key-value store ({@link Hawk}) under the name some screens use: the same keys and values,
 * so what one screen puts (the chosen "bankId", the bank's "hkfy") another reads.
 */
public final class EventLogger {
    private EventLogger() {
    }

    /** Stores value under key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        return Hawk.put(key, value);
    }

    /** The value stored under key, or null. */
    public static Object get(String key) {
        return Hawk.get(key);
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static <T> T get(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    /** The value stored under key as text (a number as its digits), or "" when there is none. */
    public static String getString(String key) {
        Object value = Hawk.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
