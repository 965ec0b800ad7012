// The stand-in backend (stubs/server), messages area: the unread count that the home bell and the mine tab show.
package standin;

import java.util.Map;

final class Messages {
    Messages(StandInServer server) {
        server.on("GET user.v1/notice/readAll", this::unreadCount);
    }

    // getUnreadCount → UnReadCountBean {unreadCount}: no notices are kept here yet, so none is unread
    private Object unreadCount(StandInServer.Call c) {
        c.user();
        return Map.of("unreadCount", 0);
    }
}
