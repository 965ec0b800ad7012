package app.storage;

import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The app's key-value store. A value is kept as its type and its JSON, passed through the cipher,
 * in shared preferences, so that a read gives back an object of the type that was written (lists
 * and maps keep the type of their first element). init(context).build() sets it up once at start.
 */
public final class Hawk {
    private static final String DELIMITER = "##";
    private static KeyValueStore store;
    private static JsonConverter converter;
    private static StringCipher cipher;

    private Hawk() {
    }

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public void build() {
            store = new PreferenceStore(context, "app_store");
            converter = new GsonConverter();
            cipher = new Base64Cipher();
        }
    }

    /** Stores value under key; a null value removes the key. */
    public static <T> boolean put(String key, T value) {
        StorageUtils.checkNull("key", key);
        if (value == null) {
            return delete(key);
        }
        String typed = typeName(value) + DELIMITER + converter.toJson(value);
        return store.put(key, cipher.encrypt(key, typed));
    }

    /** The value stored under key, or null. */
    public static <T> T get(String key) {
        String stored = store.get(key);
        if (stored == null) {
            return null;
        }
        String typed = cipher.decrypt(key, stored);
        int split = typed.indexOf(DELIMITER);
        try {
            return converter.fromJson(typed.substring(split + DELIMITER.length()), type(typed.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The value stored under key, or defaultValue when there is none. */
    public static <T> T get(String key, T defaultValue) {
        T value = get(key);
        return value != null ? value : defaultValue;
    }

    public static boolean delete(String key) {
        return store.remove(key);
    }

    private static String typeName(Object value) {
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            return "List<" + (list.isEmpty() ? Object.class : list.get(0).getClass()).getName() + ">";
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            Map.Entry<?, ?> first = map.isEmpty() ? null : map.entrySet().iterator().next();
            return "Map<" + (first == null ? Object.class : first.getKey().getClass()).getName() + ","
                    + (first == null ? Object.class : first.getValue().getClass()).getName() + ">";
        }
        return value.getClass().getName();
    }

    private static Type type(String name) throws ClassNotFoundException {
        if (name.startsWith("List<")) {
            return TypeToken.getParameterized(List.class, Class.forName(name.substring(5, name.length() - 1))).getType();
        }
        if (name.startsWith("Map<")) {
            String[] parts = name.substring(4, name.length() - 1).split(",");
            return TypeToken.getParameterized(Map.class, Class.forName(parts[0]), Class.forName(parts[1])).getType();
        }
        return Class.forName(name);
    }
}
