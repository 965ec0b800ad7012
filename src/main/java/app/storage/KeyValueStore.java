/*
 * A string-keyed store whose put and remove report success as a boolean.
 */
package app.storage;

public interface KeyValueStore {
    <T> boolean put(String key, T value);

    boolean remove(String key);

    <T> T get(String key);
}
