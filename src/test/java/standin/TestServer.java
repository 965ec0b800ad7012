package standin;

/**
 * One stand-in backend for all the app's tests in a run: ApiConfig reads the server's URL once and
 * keeps it, so every test that reaches the backend must talk to the same server.
 */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start();
            System.setProperty("brarero.http.url", server.httpBaseUrl());
            System.setProperty("brarero.ws.url", server.webSocketUrl());
        }
        return server;
    }
}
