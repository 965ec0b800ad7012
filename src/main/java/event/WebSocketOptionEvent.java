package event;

import bean.WebSocketBean;

/**
 * A quote pushed for the watchlist, as the other WebSocket events carry it.
 */
public class WebSocketOptionEvent {
    public WebSocketBean mWebSocketBean;
    public WebSocketOptionEvent(WebSocketBean webSocketBean) {
        this.mWebSocketBean = webSocketBean;
    }
}
