// The stand-in backend (stubs/server): the comments on each stock, their replies and likes (getCommentList,
// postComment, postReply, giveFabulous).
package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Comments {

    private static final class Comment {
        final int id;
        final Store.User author;
        final String market, symbol, content;
        final List<String> images;
        final long createTime = System.currentTimeMillis() / 1000;
        final Set<Integer> likedBy = new LinkedHashSet<>();
        final List<Map<String, Object>> replies = new ArrayList<>();

        Comment(int id, Store.User author, String market, String symbol, String content, List<String> images) {
            this.id = id;
            this.author = author;
            this.market = market;
            this.symbol = symbol;
            this.content = content;
            this.images = images;
        }
    }

    private final Store store;
    /** Newest last. */
    private final List<Comment> comments = new ArrayList<>();
    private final Map<Integer, Store.User> people = new HashMap<>();
    private int nextId = 1;

    Comments(StandInServer server) {
        this.store = server.store;
        server.on("GET user.v1/comment/index", this::list);
        server.on("POST user.v1/comment/setComment", this::post);
        server.on("POST user.v1/comment/setReply", this::reply);
        server.on("POST user.v1/comment/giveFabulous", this::like);
    }

    private static String text(StandInServer.Call c) {
        String content = c.param("content");
        if (content.isEmpty()) throw new StandInServer.Failure(0, "Please write something first");
        return content;
    }

    private static Map<String, Object> person(Store.User u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", u == null ? 0 : u.id);
        p.put("nickname", u == null ? "" : u.nickname);
        p.put("avatar", u == null ? "" : u.avatar);
        return p;
    }

    // getCommentList: symbol, market, securityType, page → CommentListBean {list [{id, content, image, createTime,
    // fabulousNum, isFabulous, reply, user_info}]}: newest first, ten a page
    private synchronized Object list(StandInServer.Call c) {
        Store.User viewer = store.session(c.token);
        List<Comment> mine = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment k = comments.get(i);
            if (k.symbol.equals(c.param("symbol")) && k.market.equals(c.param("market"))) mine.add(k);
        }
        int page = c.param("page").isEmpty() ? 1 : Integer.parseInt(c.param("page"));
        List<Object> list = new ArrayList<>();
        for (Comment k : mine.subList(Math.min(mine.size(), (page - 1) * 10), Math.min(mine.size(), page * 10))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", k.id);
            row.put("content", k.content);
            row.put("image", k.images);
            row.put("createTime", k.createTime);
            row.put("fabulousNum", k.likedBy.size());
            row.put("isFabulous", viewer != null && k.likedBy.contains(viewer.id) ? 1 : 0);
            row.put("reply", k.replies);
            row.put("user_info", person(k.author));
            list.add(row);
        }
        return Map.of("list", list);
    }

    // postComment: symbol, market, securityType, content (URL-encoded), image (addresses joined by commas) → {id}
    private Object post(StandInServer.Call c) {
        Store.User u = c.user();
        String content = URLDecoder.decode(text(c), StandardCharsets.UTF_8).trim();
        if (content.isEmpty()) throw new StandInServer.Failure(0, "Please write something first");
        if (store.instruments.get(Store.key(c.required("market"), c.required("symbol"))) == null) {
            throw new StandInServer.Failure(0, "No such security");
        }
        List<String> images = new ArrayList<>();
        for (String url : c.param("image").split(",")) {
            if (!url.isBlank() && !url.equals("null")) images.add(url.trim());
        }
        synchronized (this) {
            Comment k = new Comment(nextId++, u, c.param("market"), c.param("symbol"), content, images);
            comments.add(k);
            people.put(u.id, u);
            return Map.of("id", k.id);
        }
    }

    private Comment comment(StandInServer.Call c) {
        String id = c.required("commentId");
        for (Comment k : comments) {
            if (String.valueOf(k.id).equals(id)) return k;
        }
        throw new StandInServer.Failure(0, "This comment no longer exists");
    }

    // postReply: commentId, toUid (0: the comment's author), replyId, content → {id}
    private Object reply(StandInServer.Call c) {
        Store.User u = c.user();
        String content = text(c);
        synchronized (this) {
            Comment k = comment(c);
            Store.User to = people.get(c.param("toUid").isEmpty() ? 0 : Integer.parseInt(c.param("toUid")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("reply_id", nextId++);
            r.put("comment_id", k.id);
            r.put("content", content);
            r.put("from_user", person(u));
            r.put("reply_user", person(to));
            k.replies.add(r);
            people.put(u.id, u);
            return Map.of("id", r.get("reply_id"));
        }
    }

    // giveFabulous: commentId → {fabulousNum, isFabulous}: a like, or its withdrawal when the user liked it before
    private Object like(StandInServer.Call c) {
        Store.User u = c.user();
        synchronized (this) {
            Comment k = comment(c);
            if (!k.likedBy.remove(u.id)) k.likedBy.add(u.id);
            return Map.of("fabulousNum", k.likedBy.size(), "isFabulous", k.likedBy.contains(u.id) ? 1 : 0);
        }
    }
}
