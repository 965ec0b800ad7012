// The stand-in backend's messages (stubs/server): each user's price notices (type 1, made when an alert fires) and
// messages (type 2 system, from system_messages.csv, and type 3 notifications), read and unread; the message centre,
// with a plain-colour icon a type, its lists and the unread count.
package standin;

import java.awt.Color;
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
    private static final Color[] ICON_COLOURS = {null, new Color(0xD6563B), new Color(0x2F6FD6), new Color(0x3A9D5D)};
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

    private final StandInServer server;
    private final Map<Integer, List<Message>> byUser = new HashMap<>();
    /** system_messages.csv: {hoursAgo, content}, newest first. */
    private final List<String[]> system = new ArrayList<>();
    private int lastId;

    Messages(StandInServer server) {
        this.server = server;
        for (String[] f : Orders.rows("system_messages.csv")) {
            system.add(new String[]{f[1], String.join(",", java.util.Arrays.copyOfRange(f, 2, f.length))});
        }
        for (int type = PRICE; type <= NOTICE; type++) {
            Color colour = ICON_COLOURS[type];
            server.on("GET static/notice/" + type + ".png", c -> Home.picture(colour, 64, 64));
        }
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
        list(u).add(0, m);
        return m;
    }

    /** The user's entries, newest first; a user's list starts with the system messages, unread. */
    private List<Message> list(Store.User u) {
        return byUser.computeIfAbsent(u.id, k -> {
            List<Message> start = new ArrayList<>();
            for (String[] f : system) {
                Message m = new Message();
                m.id = ++lastId;
                m.type = SYSTEM;
                m.content = f[1];
                m.createTime = server.store.startMillis / 1000 - Long.parseLong(f[0]) * 3600;
                start.add(m);
            }
            return start;
        });
    }

    private List<Message> of(Store.User u, int type) {
        List<Message> out = new ArrayList<>();
        for (Message m : list(u)) if (type == 0 || m.type == type) out.add(m);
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
            t.put("icon", server.httpBaseUrl() + "static/notice/" + type + ".png");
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
