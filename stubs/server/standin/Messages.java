// The stand-in backend's messages (stubs/server): each user's price notices (type 1, made when an alert fires) and
// messages (type 2 system, type 3 notifications), read and unread; the message centre, its lists and the unread count.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Messages {

    static final int PRICE = 1, SYSTEM = 2, NOTICE = 3;
    private static final String[] TITLES = {"", "Price alerts", "System messages", "Notifications"};
    private static final int PAGE_SIZE = 10;

    /** One entry of a list; a price notice also names its stock and fills content's %s from contentParam. */
    static final class Message {
        int id, type, pushType, securityType;
        String market, symbol, name, title, content, contentParam;
        long createTime;
        boolean read;

        /** The content with its parameters filled in. */
        String text() {
            return contentParam == null ? content : String.format(content, (Object[]) contentParam.split("#"));
        }
    }

    private final Map<Integer, List<Message>> byUser = new HashMap<>();
    private int lastId;

    Messages(StandInServer server) {
        server.on("GET user.v1/notice/typeList", c -> types(c.user()));
        server.on("GET user.v1/notice/index", c -> page(c.user(), intParam(c, "type", PRICE), intParam(c, "page", 1)));
        server.on("GET user.v1/notice/readAll", c -> Map.of("unreadCount", unread(c.user(), 0)));
    }

    private static int intParam(StandInServer.Call c, String name, int otherwise) {
        String v = c.param(name);
        return v.isEmpty() ? otherwise : Integer.parseInt(v);
    }

    /** Adds an unread entry to a user's list of that type, newest first. */
    Message add(Store.User u, int type, String content) {
        Message m = new Message();
        m.type = type;
        m.content = content;
        return add(u, m);
    }

    synchronized Message add(Store.User u, Message m) {
        m.id = ++lastId;
        m.createTime = System.currentTimeMillis() / 1000;
        byUser.computeIfAbsent(u.id, k -> new ArrayList<>()).add(0, m);
        return m;
    }

    private List<Message> of(Store.User u, int type) {
        List<Message> out = new ArrayList<>();
        for (Message m : byUser.getOrDefault(u.id, List.of())) if (type == 0 || m.type == type) out.add(m);
        return out;
    }

    /** Unread entries of a type (0: of all types). */
    private synchronized int unread(Store.User u, int type) {
        int n = 0;
        for (Message m : of(u, type)) if (!m.read) n++;
        return n;
    }

    // getMessageTypes → MineMessageListBean {list: [{type, title, icon, content, create_time, unreadCount}]}
    private synchronized Object types(Store.User u) {
        List<Object> list = new ArrayList<>();
        for (int type = PRICE; type <= NOTICE; type++) {
            List<Message> all = of(u, type);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("type", type);
            t.put("title", TITLES[type]);
            t.put("icon", "");
            t.put("content", all.isEmpty() ? "" : all.get(0).text());
            t.put("create_time", all.isEmpty() ? 0 : all.get(0).createTime);
            t.put("unreadCount", unread(u, type));
            list.add(t);
        }
        return Map.of("list", list);
    }

    // getNoticeList (type 1) → GuJiaTiXingBean {list: [{time: day, list: [notice]}]}; getMessageReminders (type 2, 3)
    // → MessageRemindBean {list: [{content, create_time}]}. A page of 10, newest first; what is shown is read.
    private synchronized Object page(Store.User u, int type, int page) {
        List<Message> all = of(u, type);
        List<Message> shown = all.subList(Math.min(all.size(), (page - 1) * PAGE_SIZE), Math.min(all.size(), page * PAGE_SIZE));
        List<Object> list = new ArrayList<>();
        Map<String, Object> day = null;
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
        for (Message m : shown) {
            m.read = true;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", m.id);
            row.put("content", m.content);
            row.put("create_time", m.createTime);
            if (type != PRICE) {
                list.add(row);
                continue;
            }
            row.put("market", m.market);
            row.put("symbol", m.symbol);
            row.put("name", m.name);
            row.put("securityType", m.securityType);
            row.put("pushType", m.pushType);
            row.put("title", m.title);
            row.put("contentParam", m.contentParam);
            row.put("status", 1);
            String time = dayFormat.format(new Date(m.createTime * 1000));
            if (day == null || !day.get("time").equals(time)) {
                day = new LinkedHashMap<>();
                day.put("time", time);
                day.put("list", new ArrayList<>());
                list.add(day);
            }
            ((List<Object>) day.get("list")).add(row);
        }
        return Map.of("list", list);
    }
}
