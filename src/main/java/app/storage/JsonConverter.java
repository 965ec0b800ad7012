/*
 * Converts any object to JSON text and back into a caller-given Type.
 */
package app.storage;

import java.lang.reflect.Type;

public interface JsonConverter {
    String toJson(Object source);

    <T> T fromJson(String source, Type typeOfT);
}
