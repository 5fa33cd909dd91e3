// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket;

import com.zhangke.websocket.util.Logable;

import java.util.HashMap;
import java.util.Map;

public class WebSocketHandler {
    static Logable logable;
    private static final Map<String, WebSocketManager> SOCKETS = new HashMap<>();

    public static void setLogable(Logable l) { logable = l; }

    public static synchronized WebSocketManager initGeneralWebSocket(String key, WebSocketSetting setting) {
        WebSocketManager m = SOCKETS.get(key);
        if (m == null) SOCKETS.put(key, m = new WebSocketManager(setting));
        return m;
    }

    public static synchronized WebSocketManager getWebSocket(String key) { return SOCKETS.get(key); }

    public static synchronized void removeWebSocket(String key) {
        WebSocketManager m = SOCKETS.remove(key);
        if (m != null) m.destroy();
    }
}
