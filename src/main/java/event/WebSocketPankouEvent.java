/*
 * An event bundling a WebSocketBean and a JSONObject, both set by the constructor and read through
 * public fields.
 */
package event;

import bean.WebSocketBean;

import com.alibaba.fastjson.JSONObject;

public class WebSocketPankouEvent {
    public WebSocketBean mWebSocketBean;
    public JSONObject mJSONObject;
    public WebSocketPankouEvent(WebSocketBean webSocketBean, JSONObject jsonObject) {
        this.mWebSocketBean = webSocketBean;
        this.mJSONObject = jsonObject;
    }
}
