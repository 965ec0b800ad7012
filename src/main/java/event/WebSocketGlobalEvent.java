package event;

import bean.WebSocketBean;

import e.a.a.e_2;

/**
 * The constructor stores both arguments unchecked, so either field may be null.
 */
public class WebSocketGlobalEvent {
    public WebSocketBean mWebSocketBean;
    public e_2 mJSONObject;

    public WebSocketGlobalEvent(WebSocketBean webSocketBean, e_2 jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
