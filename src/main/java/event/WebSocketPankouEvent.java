package event;

import bean.WebSocketBean;

import e.a.a.e_2;

/**
 * Identical to the other WebSocket events. Subscribers distinguish it only by its class.
 */
public class WebSocketPankouEvent {
    public WebSocketBean mWebSocketBean;
    public e_2 mJSONObject;
    public WebSocketPankouEvent(WebSocketBean webSocketBean, e_2 jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
