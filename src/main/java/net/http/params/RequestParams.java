package net.http.params;

import com.alibaba.fastjson.JSONObject;

/**
 * 请求参数，ApiService以JSONObject接收
 */
public class RequestParams extends JSONObject {
}
