// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket;

import java.util.Map;

/**
 * Only stores each setting in a field; unlike the library's class it has no getters.
 */
public class WebSocketSetting {
    String connectUrl;
    Map<String, String> httpHeaders;
    int connectTimeout, connectionLostTimeout = 60, reconnectFrequency = 5000;
    boolean processDataOnBackground, reconnectWithNetworkChanged;

    public void setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; }

    public void setConnectionLostTimeout(int connectionLostTimeout) { this.connectionLostTimeout = connectionLostTimeout; }

    public void setReconnectFrequency(int reconnectFrequency) { this.reconnectFrequency = reconnectFrequency; }

    public void setProcessDataOnBackground(boolean processDataOnBackground) { this.processDataOnBackground = processDataOnBackground; }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) { this.reconnectWithNetworkChanged = reconnectWithNetworkChanged; }

    public void setConnectUrl(String connectUrl) { this.connectUrl = connectUrl; }

    public void setHttpHeaders(Map<String, String> httpHeaders) { this.httpHeaders = httpHeaders; }
}
