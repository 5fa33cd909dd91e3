/*
 * Creates, finds and removes the app's single websocket, keyed by the stored memberId. init
 * configures timeouts, reconnection and headers, then registers the socket under that key. socket
 * and removeSocket re-read memberId from preferences each time, so they reach the socket made by
 * init only while the stored id has not changed.
 */
package com.torsarex.mc.utils

import com.torsarex.mc.api.ApiConfig
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.WebSocketManager
import com.zhangke.websocket.WebSocketSetting

object SocketManager {
    fun init(): WebSocketManager {
        // The logger is installed globally before the socket exists, so connection logs from the
        // start go through SocketLogUtil.
        WebSocketHandler.setLogable(SocketLogUtil())
        val webSocketSetting = WebSocketSetting()
        webSocketSetting.setConnectTimeout(10000)
        webSocketSetting.setConnectionLostTimeout(60)
        webSocketSetting.setReconnectFrequency(4 * 1000)
        webSocketSetting.setProcessDataOnBackground(true)
        webSocketSetting.setReconnectWithNetworkChanged(true)
        webSocketSetting.setConnectUrl(ApiConfig.WEBSOCKER_URL)
        // The same string names the socket and is sent as the requestId header, so the server and
        // the local lookup share one identifier.
        var memberId: String = "${PrfUtils.getPrfparamsLong("memberId")}"
        val header = HashMap<String, String>()
        header["requestId"] = memberId
        header["DeviceId"] = DeviceIdUtil.getDeviceId()
        webSocketSetting.setHttpHeaders(header)
        LoggerUtil.dSave("-TAG_即时通讯-WebSocketManager：init$memberId")
        return WebSocketHandler.initGeneralWebSocket(memberId, webSocketSetting)
    }

    /**
     * The lookup runs on every access. After memberId changes, it no longer finds the socket that
     * init created under the old id.
     */
    val socket: WebSocketManager?
        get() = WebSocketHandler.getWebSocket("${PrfUtils.getPrfparamsLong("memberId")}")

    fun removeSocket() {
        var memberId: String = "${PrfUtils.getPrfparamsLong("memberId")}"
        LoggerUtil.dSave("-TAG_即时通讯-WebSocketManager：removeSocket$memberId")
        WebSocketHandler.removeWebSocket(memberId)

    }
}
