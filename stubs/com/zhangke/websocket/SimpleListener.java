// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket;

import com.zhangke.websocket.response.ErrorResponse;

import org.java_websocket.framing.Framedata;

public abstract class SimpleListener {
    public void onConnected() { }

    public void onConnectFailed(Throwable e) { }

    public void onDisconnect() { }

    public <T> void onMessage(String message, T data) { }

    public void onSendDataError(ErrorResponse errorResponse) { }

    public void onPing(Framedata framedata) { }

    public void onPong(Framedata framedata) { }
}
