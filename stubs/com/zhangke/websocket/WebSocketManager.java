// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket;

import android.os.Handler;
import android.os.Looper;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Unlike the library, it has no retry limit: every close of the current client, a failed connect
 * included, schedules start() again after reconnectFrequency until destroy(). onMessage always
 * passes null data. A send while not open only reports onSendDataError with "not connected". Every
 * listener call is posted to the main thread.
 */
public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    private final WebSocketSetting setting;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<SimpleListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable reconnect = this::start;
    private volatile WebSocketClient client;
    private volatile boolean destroyed;

    WebSocketManager(WebSocketSetting setting) { this.setting = setting; }

    public synchronized void start() {
        if (destroyed || (client != null && !client.isClosed())) return;
        main.removeCallbacks(reconnect);
        log("connect " + setting.connectUrl, null);
        client = new WebSocketClient(URI.create(setting.connectUrl), new Draft_6455(),
                setting.httpHeaders == null ? new HashMap<>() : setting.httpHeaders, setting.connectTimeout) {
            private boolean opened;

            @Override
            public void onOpen(ServerHandshake handshake) {
                opened = true;
                each(SimpleListener::onConnected);
            }

            @Override
            public void onMessage(String message) { each(l -> l.onMessage(message, null)); }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                log("closed " + code + " " + reason, null);
                if (opened) each(SimpleListener::onDisconnect);
                if (this == client && !destroyed) main.postDelayed(reconnect, setting.reconnectFrequency);
            }

            @Override
            public void onError(Exception e) {
                log("error", e);
                if (!opened) each(l -> l.onConnectFailed(e));
            }

            @Override
            public void onWebsocketPing(WebSocket conn, Framedata f) {
                super.onWebsocketPing(conn, f);
                each(l -> l.onPing(f));
            }

            @Override
            public void onWebsocketPong(WebSocket conn, Framedata f) { each(l -> l.onPong(f)); }
        };
        client.setConnectionLostTimeout(setting.connectionLostTimeout);
        client.connect();
    }

    public void send(String text) {
        WebSocketClient c = client;
        if (c != null && c.isOpen()) c.send(text);
        else each(l -> l.onSendDataError(new ErrorResponse("not connected", text)));
    }

    public void addListener(SimpleListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(SimpleListener listener) { listeners.remove(listener); }

    synchronized void destroy() {
        destroyed = true;
        main.removeCallbacks(reconnect);
        if (client != null) client.close();
    }

    private void each(Consumer<SimpleListener> event) {
        main.post(() -> { for (SimpleListener l : listeners) event.accept(l); });
    }

    private static void log(String msg, Throwable e) {
        if (WebSocketHandler.logable == null) return;
        if (e == null) WebSocketHandler.logable.v(TAG, msg);
        else WebSocketHandler.logable.e(TAG, msg, e);
    }
}
