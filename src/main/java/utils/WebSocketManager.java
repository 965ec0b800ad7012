/*
 * Keeps one process-wide WebSocket connection for a logged-in user, built by a factory with a
 * 5-second connect timeout. connect opens the socket asynchronously with the stored token. The
 * inner ConnectionListener then moves a ConnectState field through CONNECT_SUCCESS, CONNECT_FAIL
 * or CONNECT_DISCONNECT and forwards connection and text events to the registered listeners.
 * sendAction records a request ID that is handed back with every incoming message. The message
 * listener is read only when an event fires, so it must be set before connect completes to receive
 * onConnected.
 */
package utils;

import android.text.TextUtils;

import api2.ApiConfig;
import app.UserStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 对WebSocket进行管理
 */
public class WebSocketManager {

    /**
     * volatile lets the double-checked getInstance publish a fully constructed object to other
     * threads.
     */
    private volatile static WebSocketManager instance = null;
    WebSocket webSocket;
    ConnectCallback connectCallback;
    MessageListener messageListener;
    WebSocketFactory clientConfig;
    /**
     * Reset to 0 after each sendAction and on any reply whose code is 200; sendAction reconnects
     * first when it exceeds 15.
     */
    private int reconnectCount;//现在重连的次数
    private int retryInterval;
    /**
     * Only the latest value is kept and attached to every message received until the next
     * sendAction, so replies cannot be matched to earlier requests.
     */
    private int requestId; //发送消息的ID


    private ConnectState state = ConnectState.CONNECT_DISCONNECT;

    private String url;

    /**
     * Guards writes to state, which come both from callers and from listener callbacks.
     */
    private final Lock stateLock = new ReentrantLock();

    private void setState(ConnectState state) {
        stateLock.lock();
        try {
            this.state = state;
        } finally {
            stateLock.unlock();
        }
    }

    /**
     * 消息接口
     */
    public interface MessageListener {
        //连接成功回调
        void onConnected(Map<String, List<String>> headers);

        //返回消息
        void onMessage(String text, int requestId);
    }

    //连接成功回调接口
    public interface ConnectCallback {
        void onConnected(Map<String, List<String>> headers);
    }

    private WebSocketManager(String url, int connectTimeout) {
        // connectTimeout is in milliseconds; the one-argument constructor passes 5000.
        clientConfig = new WebSocketFactory().setConnectionTimeout(connectTimeout);
    }

    private WebSocketManager(String url){
        this(url, 5000);
    }

    /**
     * Only the first call creates the instance; later calls return it whatever url they pass.
     */
    public static WebSocketManager getInstance(String url) {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager(url);
                }
            }
        }
        return instance;
    }

    /**
     * Only clears the singleton reference; it does not disconnect the current socket.
     */
    public static void release() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * 连接Socket
     */
    public void connect() {
        // Without a token only a debug log is written and the state stays unchanged.
        if (!TextUtils.isEmpty(UserStore.getUserToken())) {
            url = ApiConfig.getWebSocketBaseUrl() + "?token=" + UserStore.getUserToken();//登录才连接WebSocket
            try {
                // A frame queue size of 5 makes sending block while five frames are already
                // waiting to be written.
                webSocket = clientConfig.createSocket(url).setFrameQueueSize(5).setMissingCloseFrameAllowed(false).addListener(new ConnectionListener());
                webSocket.connectAsynchronously();
                setState(ConnectState.CONNECTING);
            } catch (IOException e) {
                e.printStackTrace();
                reconnect();
            }
        } else {
            LogUtils.logDebug("please login first");
        }
    }

    //断开连接
    public void disconnect() {
        // Does nothing when already disconnected; otherwise it closes the socket and sets the
        // state at once, without waiting for onDisconnected.
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (webSocket != null) {
                webSocket.disconnect();
            }
            setState(ConnectState.CONNECT_DISCONNECT);
        }
    }

    /**
     * 保存间隔，连接着时断开连接
     *
     * @param connectRetryInterval 间隔
     */
    public void resetRetryInterval(int connectRetryInterval) {
        this.retryInterval = connectRetryInterval;
        //如果连接着
        if (getState() != ConnectState.CONNECT_DISCONNECT) {
            if (webSocket != null) {
                webSocket.disconnect();
            }
            setState(ConnectState.CONNECT_DISCONNECT);
        }
    }

    /**
     * 当前连接状态
     */
    public ConnectState getState() {
        // Read without the lock.
        return this.state;
    }

    /**
     * 重新连接
     */
    public void reconnect() {
        connect();
    }


    //发送socket消息
    public void sendAction(String action, String symbols, int requestId) {
        try {
            this.requestId = requestId;
            JSONObject params = new JSONObject();
            params.put("action", action);
            params.put("symbols", symbols);
            LogUtils.logDebug("webSocket_send" + params.toJSONString());
            if (webSocket != null) {
                // When the counter exceeds 15, a new connection is started before this send.
                if (reconnectCount > 15) {
                    reconnect();
                }
                webSocket.sendText(params.toString());
                reconnectCount = 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the text unchanged; nothing happens when no socket has been created yet.
     */
    public void sendMessage(String msg){
        try {
            LogUtils.logDebug("webSocket_send" + msg);
            if (webSocket != null) {
                webSocket.sendText(msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //监听WebSocket回调
    public void setMessageListener(MessageListener mListener) {
        messageListener = mListener;
    }


    //WebSocket事件监听
    class ConnectionListener extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            LogUtils.logDebugWithTag("webSocket_Connected Option=", "连接成功");
            setState(ConnectState.CONNECT_SUCCESS);
            if (messageListener != null) {
                messageListener.onConnected(headers);
            }
            if (connectCallback != null) {
                connectCallback.onConnected(headers);
            }
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onConnectError(websocket, cause);
            // Only the state changes on a connect error; no retry starts from here.
            setState(ConnectState.CONNECT_FAIL);
            LogUtils.logDebugWithTag("webSocket_onConnectError=", cause.getMessage());
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            // Every disconnect, whether the server or the client closes, sets CONNECT_DISCONNECT.
            setState(ConnectState.CONNECT_DISCONNECT);
            LogUtils.logDebugWithTag("webSocket_Connected Disconnected=", "断开连接");
        }

        @Override
        public void onTextMessage(WebSocket websocket, String message) throws Exception {
            super.onTextMessage(websocket, message);
            if (messageListener != null) {
                // The listener sees each raw message before it is parsed; a message that is not a
                // JSON object fails the cast below only after delivery.
                messageListener.onMessage(message, requestId);
            }
            JSONObject params = (JSONObject) JSON.parse(message);
            // getIntValue gives 0 when code is missing, so only an explicit 200 resets the
            // counter.
            if (params.getIntValue("code") == 200) {
                reconnectCount = 0;
            }

        }
    }

    /**
     * connect sets CONNECTING, the listener sets the other three, and disconnect and
     * resetRetryInterval also set CONNECT_DISCONNECT.
     */
    public enum ConnectState {
        CONNECT_DISCONNECT, CONNECT_SUCCESS, CONNECT_FAIL, CONNECTING
    }
}
