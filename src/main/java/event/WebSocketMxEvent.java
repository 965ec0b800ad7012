/*
 * An event that carries a WebSocketBean together with a JSONObject, stored unchanged in public
 * fields for subscribers.
 */
package event;

import bean.WebSocketBean;

import com.alibaba.fastjson.JSONObject;

public class WebSocketMxEvent {
    public WebSocketBean mWebSocketBean;
    public JSONObject mJSONObject;
    public WebSocketMxEvent(WebSocketBean webSocketBean, JSONObject jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
