// The stand-in backend's mine/profile area: daily sign-in, profile changes, uploaded files (kept and served
// back), feedback, logout and the user's market-data cards.
package standin;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Profile {
    private final StandInServer server;
    /** The day each user last signed in, by user id. */
    private final Map<Integer, LocalDate> signedOn = new HashMap<>();
    /** Each user's feedback, newest first, by user id. */
    private final Map<Integer, List<Map<String, Object>>> feedback = new HashMap<>();
    /** Uploaded files by name. */
    private final Map<String, byte[]> files = new HashMap<>();

    Profile(StandInServer server) {
        this.server = server;
        server.on("POST active.v1/integration/signIn", this::signIn);
        server.on("GET active.v1/integration/getSignInfo", c -> Map.of("hasSign", today().equals(signedOn(c.user()))));
        server.on("POST user.v1/user/profile", this::updateProfile);
        server.on("POST system.v1/common/uploads", this::upload);
        server.on("GET uploads/*", this::file);
        server.on("POST user.v1/feedback/create", this::createFeedback);
        server.on("GET user.v1/feedback/index", this::feedbackList);
        server.on("POST user.v1/user/logout", this::logout);
        server.on("GET user.v1/user/myQuotation", this::myQuotation);
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    private synchronized LocalDate signedOn(Store.User u) {
        return signedOn.get(u.id);
    }

    // signIn: once a day per user
    private synchronized Object signIn(StandInServer.Call c) {
        Store.User u = c.user();
        if (today().equals(signedOn.get(u.id))) throw new StandInServer.Failure(0, "You have already signed in today");
        signedOn.put(u.id, today());
        return new LinkedHashMap<>();
    }

    // updateProfile: any of nickname (1 to 10 letters or digits), sex (1 male, 2 female), avatar (a URL)
    private Object updateProfile(StandInServer.Call c) {
        Store.User u = c.user();
        String nickname = c.params.containsKey("nickname") ? c.param("nickname") : null;
        if (nickname != null && nickname.isEmpty()) throw new StandInServer.Failure(0, "Please enter a nickname");
        if (nickname != null && nickname.length() > 10) throw new StandInServer.Failure(0, "A nickname has at most 10 characters");
        String sex = c.params.containsKey("sex") ? c.param("sex") : null;
        if (sex != null && !sex.equals("1") && !sex.equals("2")) throw new StandInServer.Failure(0, "Unknown sex");
        synchronized (server.store) {
            if (nickname != null) u.nickname = nickname;
            if (sex != null) u.sex = Integer.parseInt(sex);
            if (c.params.containsKey("avatar")) u.avatar = c.param("avatar");
        }
        return new LinkedHashMap<>();
    }

    // uploadFiles: multipart files[] → UploadsBean {url: [...]}, each served from this server
    private Object upload(StandInServer.Call c) {
        c.user();
        int b = c.contentType.indexOf("boundary=");
        if (b < 0) throw new StandInServer.Failure(0, "No files");
        String boundary = "--" + c.contentType.substring(b + 9).replace("\"", "").trim();
        List<String> urls = new ArrayList<>();
        for (String part : new String(c.body, ISO_8859_1).split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String headers = part.substring(0, head);
            String fileName = headers.substring(headers.indexOf("filename=") + 9).split("[\"\r\n]+")[1];
            int dot = fileName.lastIndexOf('.');
            String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : fileName.substring(dot));
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            synchronized (this) {
                files.put(name, content.getBytes(ISO_8859_1));
            }
            urls.add(server.httpBaseUrl() + "uploads/" + name);
        }
        if (urls.isEmpty()) throw new StandInServer.Failure(0, "No files");
        return Map.of("url", urls);
    }

    private synchronized Object file(StandInServer.Call c) {
        String name = c.path.substring(c.path.lastIndexOf('/') + 1);
        byte[] bytes = files.get(name);
        if (bytes == null) throw new StandInServer.Failure(404, "No such file");
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new StandInServer.Raw(type, bytes);
    }

    // createFeedback: content, form, type (1 to 6)
    private Object createFeedback(StandInServer.Call c) {
        Store.User u = c.user();
        String content = c.param("content");
        if (content.isEmpty()) throw new StandInServer.Failure(0, "Please write your feedback");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("content", content);
        item.put("type", c.param("type"));
        item.put("create_time", System.currentTimeMillis() / 1000);
        synchronized (this) {
            feedback.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, item);
        }
        return new LinkedHashMap<>();
    }

    // getFeedbackList → HistoryFeedBackBean {list: [{content, create_time}]}
    private synchronized Object feedbackList(StandInServer.Call c) {
        return Map.of("list", new ArrayList<>(feedback.getOrDefault(c.user().id, List.of())));
    }

    // logout: ends the session, so its token gets 401 from then on
    private Object logout(StandInServer.Call c) {
        c.user();
        server.store.endSession(c.token);
        return new LinkedHashMap<>();
    }

    // getMyQuotation → SdhqBean {list: [{type CN|HK|US, level, restDay}]}: the paid levels the user holds,
    // each running to the end of the month
    private Object myQuotation(StandInServer.Call c) {
        Store.User u = c.user();
        List<Map<String, Object>> cards = new ArrayList<>();
        synchronized (server.store) {
            for (String m : new String[]{"HK", "US", "CN"}) {
                if (u.level(m) <= 0) continue;
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("type", m);
                card.put("level", u.level(m));
                card.put("restDay", today().lengthOfMonth() - today().getDayOfMonth() + 1);
                cards.add(card);
            }
        }
        return Map.of("list", cards);
    }
}
