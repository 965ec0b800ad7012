/*
 * JsonConverter backed by one Gson instance. Hawk's build installs it to turn stored values into
 * JSON and back, using their recorded type.
 */
package app.storage;

import com.google.gson.Gson;

import java.lang.reflect.Type;

final class GsonConverter implements JsonConverter {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object source) {
        return gson.toJson(source);
    }

    @Override
    public <T> T fromJson(String source, Type typeOfT) {
        return gson.fromJson(source, typeOfT);
    }
}
