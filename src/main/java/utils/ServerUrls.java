package utils;

public class ServerUrls {
    public static String getHttpBaseUrl() {
        return "http://server.example/";
    }

    public static String getWebSocketUrl() {
        return "ws://server.example/websocket";
    }
}
