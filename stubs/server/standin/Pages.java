// The stand-in backend for tests (stubs/server): the web pages the app opens under its base URL (static/...),
// from the files in pages/, and the account-opening form's submit, which marks the user's account open.
package standin;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import static java.nio.charset.StandardCharsets.UTF_8;

final class Pages {

    private final StandInServer server;

    Pages(StandInServer server) {
        this.server = server;
        server.http.createContext("/static/", this::serve);
        server.on("POST static/open_wap/submit", this::openAccount);
    }

    /**
     * GET of a file in pages/: the file, an HTML page with {user} as the nickname of the token the URL carries
     * ("guest" without a valid one); app_page/explain.html is the file explain/{pageId}.html beside it. Anything else
     * goes to the endpoints (the areas' own pages among them).
     */
    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/static/".length());
        String query = ex.getRequestURI().getRawQuery();
        String file = path.equals("app_page/explain.html") ? "app_page/explain/" + param(query, "pageId") + ".html" : path;
        InputStream in = file.contains("..") ? null : Pages.class.getResourceAsStream("pages/" + file);
        if (!ex.getRequestMethod().equals("GET") || in == null) {
            server.handle(ex);
            return;
        }
        try (ex) {
            byte[] body;
            try (in) {
                body = in.readAllBytes();
            }
            String type = path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
            if (path.endsWith(".html")) {
                Store.User u = server.store.session(param(query, "token"));
                String name;
                synchronized (server.store) {
                    name = u == null ? "guest" : u.nickname;
                }
                body = new String(body, UTF_8).replace("{user}", name).getBytes(UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** A parameter of a raw query, or null. */
    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    // The account-opening page's form: name and idNumber, with the token the page read from its URL.
    private Object openAccount(StandInServer.Call c) {
        Store.User u = c.user();
        c.required("name");
        c.required("idNumber");
        synchronized (server.store) {
            u.open = true;
        }
        return java.util.Map.of("isOpen", true);
    }
}
