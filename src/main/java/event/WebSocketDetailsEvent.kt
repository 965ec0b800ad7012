package event

import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject as e_2

/**
 * Pairs a WebSocketBean with its e_2 payload. Both fields can be reassigned after construction.
 */
class WebSocketDetailsEvent(var mWebSocketBean: WebSocketBean, var mJSONObject: e_2)
