/*
 * Reads the HTTP and WebSocket base addresses from JVM system properties, falling back to built-in
 * defaults when they are unset.
 */
package utils;

public class ServerUrls {
    public static String getHttpBaseUrl() {
        return System.getProperty("brarero.http.url", "http://server.example/");
    }

    public static String getWebSocketUrl() {
        return System.getProperty("brarero.ws.url", "ws://server.example/websocket");
    }
}
