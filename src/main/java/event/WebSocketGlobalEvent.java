/*
 * An event pairing a WebSocketBean with a JSONObject, both kept as passed in public fields for
 * subscribers.
 */
package event;

import bean.WebSocketBean;

import com.alibaba.fastjson.JSONObject;

public class WebSocketGlobalEvent {
    public WebSocketBean mWebSocketBean;
    public JSONObject mJSONObject;

    public WebSocketGlobalEvent(WebSocketBean webSocketBean, JSONObject jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
