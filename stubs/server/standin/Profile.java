// The stand-in backend (stubs/server): uploaded files (uploadFiles), kept in memory and served back at their address.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Profile {

    private final StandInServer server;
    private int nextFile = 1;

    Profile(StandInServer server) {
        this.server = server;
        server.on("POST system.v1/common/uploads", this::upload);
    }

    // uploadFiles: multipart parts, each a file → UploadsBean {url: the files' addresses, in upload order}
    private synchronized Object upload(StandInServer.Call c) {
        c.user();
        int b = c.contentType.indexOf("boundary=");
        if (b < 0) throw new StandInServer.Failure(0, "No files");
        String boundary = "--" + c.contentType.substring(b + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char a byte, so the parts' bytes come back unchanged
        String body = new String(c.body, StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.contains("filename=")) continue;
            String headers = part.substring(0, head);
            byte[] file = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
            String type = headers.replaceFirst("(?s).*Content-Type:\\s*([^\\r\\n]+).*", "$1");
            String path = "uploads/" + nextFile++ + (type.contains("png") ? ".png" : ".jpg");
            server.on("GET " + path, x -> new StandInServer.Raw(type.contains("/") ? type : "image/jpeg", file));
            urls.add(server.httpBaseUrl() + path);
        }
        if (urls.isEmpty()) throw new StandInServer.Failure(0, "No files");
        return Map.of("url", urls);
    }
}
