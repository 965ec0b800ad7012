/*
 * Argument checks for the storage code. checkNull throws NullPointerException, naming the argument
 * that was null.
 */
package app.storage;

final class StorageUtils {
    private StorageUtils() {
    }

    static void checkNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " should not be null");
        }
    }
}
