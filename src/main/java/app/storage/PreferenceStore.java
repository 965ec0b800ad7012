/*
 * Backs KeyValueStore with a private SharedPreferences file named at construction. Every value is
 * stored as its String.valueOf text and read back as a String.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferenceStore implements KeyValueStore {
    private final SharedPreferences prefs;

    PreferenceStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor() {
        return prefs.edit();
    }

    @Override
    public <T> boolean put(String key, T value) {
        StorageUtils.checkNull("key", key);

        // commit writes synchronously and returns whether it succeeded; a null value is saved as
        // the text "null".
        return editor()
                .putString(key, String.valueOf(value))
                .commit();
    }

    @Override
    public boolean remove(String key) {
        return editor()
                .remove(key)
                .commit();
    }

    @Override
    public <T> T get(String key) {
        // Gives back the stored String cast to T, or null when the key is absent.
        return (T) prefs.getString(key, null);
    }
}
