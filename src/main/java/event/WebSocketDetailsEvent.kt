package event

import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject

/**
 * Pairs a WebSocketBean with its JSONObject payload. Both fields can be reassigned after construction.
 */
class WebSocketDetailsEvent(var mWebSocketBean: WebSocketBean, var mJSONObject: JSONObject)
