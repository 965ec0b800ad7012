/*
 * An event holding a WebSocketBean and a JSONObject exactly as given, exposed as public fields to
 * whoever receives it.
 */
package event;

import bean.WebSocketBean;

import com.alibaba.fastjson.JSONObject;

public class WebSocketMarkerEvent {
    public WebSocketBean mWebSocketBean;
    public JSONObject mJSONObject;
    public WebSocketMarkerEvent(WebSocketBean webSocketBean, JSONObject jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
