package event;

import bean.WebSocketBean;

import e.a.a.e_2;

/**
 * Same shape as the other WebSocket events. Only the class type tells them apart.
 */
public class WebSocketMarkerEvent {
    public WebSocketBean mWebSocketBean;
    public e_2 mJSONObject;
    public WebSocketMarkerEvent(WebSocketBean webSocketBean, e_2 jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
