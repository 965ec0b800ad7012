package event;

import bean.WebSocketBean;

import e.a.a.e_2;

/**
 * Same fields as the other WebSocket events, stored unchecked, so either may be null.
 */
public class WebSocketMxEvent {
    public WebSocketBean mWebSocketBean;
    public e_2 mJSONObject;
    public WebSocketMxEvent(WebSocketBean webSocketBean, e_2 jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
