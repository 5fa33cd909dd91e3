/*
 * Holds one process-wide MQTT client, along with the listeners and topics that depend on it.
 * connect builds the client once and registers a callback that passes every incoming message to
 * listenerList. After a successful connect it subscribes the shared topic and the member's own
 * topic. subscribe, unsubscribe and publish all add a test_ prefix to the topic when
 * ApiConfig.isDebug is set, and topicList keeps the prefixed names. When the client is missing or
 * not connected, connectTip starts a timer that keeps offering a reconnect dialog, but only if a
 * BasePtVideo activity was current when it was called. Several failure paths set mqttClient to
 * null so the next connect builds a fresh client.
 */
package com.torsarex.mc.utils

import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.app.BaseApp
import com.torsarex.mc.ui.home.BasePtVideo
import com.torsarex.mc.utils.LoggerUtil.dSave
import com.torsarex.mc.views.dialog.ReconnectTipDialog
import com.lxj.xpopup.XPopup
import com.zhangke.websocket.SimpleListener
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

object MQTTManager {
    val TAG = "AndroidMqttClient"
    /**
     * Null until connect builds it. Several failure paths reset it to null, so the next connect
     * creates a new client with a new id.
     */
    var mqttClient: MqttAndroidClient? = null
    /**
     * Reused across timer ticks and rebuilt when the current activity is not the one it was built
     * for.
     */
    internal var playOverDialog: ReconnectTipDialog? = null
    /**
     * At most one timer runs, because connectTip cancels the old one before scheduling a new one.
     */
    private var timer: Timer? = null
    /**
     * Each incoming message goes to every listener here. Entries are added by setListener and
     * removed by removeListener.
     */
    var listenerList: MutableList<SimpleListener> = ArrayList()
    /**
     * Topics as subscribed, with the test_ prefix in debug builds. unsubscribe only acts on names
     * found here.
     */
    var topicList: MutableList<String> = ArrayList()
    fun connect(context: Context?) {
        // A client is created only while none exists. A repeat call reuses it and connects again
        // with fresh options.
        if (mqttClient == null) {
            // Member id plus current milliseconds, such as kt_42_<millis>, so a rebuilt client
            // gets a different id from the one it replaces.
            val clientId =
                "kt_" + PrfUtils.memberIdLong() + "_" + System.currentTimeMillis()
            mqttClient =
                MqttAndroidClient(BaseApp.getApp(), "tcp://mqtt.broker.example", clientId)
            dSave("MqttAndroidClient : $clientId")

            //回调接口
            mqttClient?.setCallback(object : MqttCallback {
                // Passes the payload text to every listener with an empty second argument. A null
                // message reaches listeners as the string null.
                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    dSave("from topic: $topic \n Receive message: $message ")
                    if (listenerList.isNotEmpty()) {
                        for (listener in listenerList) {
                            listener.onMessage(message.toString(), "")
                        }
                    } else {
                        dSave("messageArrived is null")
                    }
                }

                // Automatic reconnect is enabled in the options, but the user is still offered the
                // reconnect dialog through connectTip.
                override fun connectionLost(cause: Throwable?) {
                    dSave("Connection lost $cause")
                    connectTip()
                }

                override fun deliveryComplete(token: IMqttDeliveryToken?) {
                }
            })
        }
        // Rebuilt on each call. A non-clean session asks the broker to keep subscriptions across
        // reconnects. Keep-alive is 20 seconds and the connect timeout is 100 seconds.
        val options = MqttConnectOptions().apply {
            userName = "YOUR_MQTT_USERNAME"
            password = "YOUR_MQTT_PASSWORD".toCharArray()
            isCleanSession = false
            isAutomaticReconnect = true
            keepAliveInterval = 20
            connectionTimeout = 100
        }
        try {
            dSave("connect")
            mqttClient?.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    // Subscribing waits for this callback because subscribe refuses to act while
                    // the client is not connected.
                    subscribe("member/all/publish")
                    subscribe("member/" + PrfUtils.getPrfparamsLong("memberId") + "/publish")
                    dSave("Connection success")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // Only logged. The client is kept, so a later connect call reuses it.
                    dSave("Connection failure$exception")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Appends without checking for duplicates, so a listener added twice receives each message
     * twice.
     */
    fun setListener(lis: SimpleListener) {
        listenerList.add(lis)
    }

    fun removeListener(lis: SimpleListener) {
        listenerList.remove(lis)
    }

    /**
     * Shows the reconnect tip instead of subscribing when there is no live connection. Otherwise
     * it repeats the two subscriptions made on connect.
     */
    fun reSubscribe() {
        dSave("reSubscribe")
        if (mqttClient == null || mqttClient?.isConnected == false) {
            connectTip()
            return
        }
        subscribe("member/all/publish")
        subscribe("member/" + PrfUtils.getPrfparamsLong("memberId") + "/publish")
    }
    /**
     * A missing or disconnected client is discarded so the next connect starts fresh, and the
     * reconnect tip is scheduled. The default QoS is 1.
     */
    fun subscribe(topic: String, qos: Int = 1) {
        try {
            if (mqttClient == null || mqttClient?.isConnected == false) {
                dSave("subscribe mqttClient to null")
                mqttClient = null
                connectTip()
                return
            }
            // In debug builds member/all/publish becomes test_member/all/publish. The name is
            // recorded before the broker confirms the subscription.
            var topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
            if (!topicList.contains(topicReal)) {
                topicList.add(topicReal)
            }
            mqttClient?.subscribe(topicReal, qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    dSave("Subscribed to $topic")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    dSave("Failed to subscribe $topic,$exception")
                    // On failure the client is dropped and connect builds a new one, which
                    // subscribes the two default topics once connected.
                    mqttClient = null
                    connect(MyActivityManager.getInstance().currentActivity)
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Works without a live connection as long as a client exists. Only topics recorded in
     * topicList are sent to the broker.
     */
    fun unsubscribe(topic: String) {
        dSave("unsubscribe")
        try {
            if (mqttClient == null) {
                Log.d(TAG, "unsubscribe to null")
                return
            }
            var topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
            if (topicList.contains(topicReal)) {
                mqttClient?.unsubscribe(topicReal, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        dSave("Unsubscribed to $topic")
                        // The name leaves topicList only once the broker confirms, so a failed
                        // unsubscribe can be called again.
                        topicList.remove(topicReal)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        dSave("Failed to unsubscribe $topic")
                    }
                })
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Defaults are QoS 0 and not retained. Without a live connection nothing is sent; the call
     * only schedules the reconnect tip.
     */
    fun publish(topic: String, msg: String, qos: Int = 0, retained: Boolean = false) {
        dSave("---------- published")
        try {
            if (mqttClient == null || mqttClient?.isConnected == false) {
                dSave("publish--connectTip")
                connectTip()
                return
            }
            val message = MqttMessage()
            // Kotlin's toByteArray encodes the text as UTF-8.
            message.payload = msg.toByteArray()
            message.qos = qos
            message.isRetained = retained
            var topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
            dSave("$msg ---------- published to $topicReal")
            mqttClient?.publish(topicReal, message, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    dSave("$msg  ---------- Success published to $topicReal")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    dSave("Failed to publish $msg to $topicReal")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * lis runs only after a successful disconnect. Both outcomes clear the client, so the next
     * connect builds a new one.
     */
    fun disconnect(lis: (() -> Unit)? = null) {
        try {
            dSave("disconnect")
            mqttClient?.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    dSave("Disconnected onSuccess")
                    mqttClient = null
                    lis?.invoke()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    dSave("Failed to disconnect")
                    mqttClient = null
                }
            })
            // Cleared right after the disconnect request is issued, without waiting for its
            // result.
            topicList.clear()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
    fun checkConnect() {
        dSave("checkConnect")
        // Calls TimeUtils.overTime with key intoBack and a span of 600000 ms, which is ten
        // minutes. When it returns false, the client is torn down and the tip follows the
        // disconnect. Otherwise the tip appears only if the connection is already gone.
        if (!TimeUtils.overTime("intoBack", 10 * 60 * 1000L)) {
            disconnect {
                connectTip()
            }
        } else if (mqttClient == null || mqttClient?.isConnected == false) {
            connectTip()
        }
    }

    fun connectTip() {
        // Does nothing unless the current activity is a BasePtVideo.
        if (MyActivityManager.getInstance().currentActivity is BasePtVideo) {
        } else {
            return
        }

        // The old timer is cancelled before being replaced, so repeated calls leave only one timer
        // running.
        timer?.cancel()
        timer = Timer()
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                try {
                    // Checked on every tick, so the dialog stops being offered once the client is
                    // connected again.
                    if (mqttClient == null || mqttClient?.isConnected == false) {
                        ThreadUtils.runOnUiThread {
                            try {
                                // A dialog built for another activity is replaced with one built
                                // for the current activity.
                                if (playOverDialog?.context != MyActivityManager.getInstance().currentActivity && MyActivityManager.getInstance()
                                        .currentActivity != null
                                ) {
                                    playOverDialog = ReconnectTipDialog(
                                        MyActivityManager.getInstance().currentActivity!!, {
                                            // Choice 1 calls connect. Any other choice closes all
                                            // activities through finishAll.
                                            if (it == 1) {
                                                connect(BaseApp.getApp())
                                            } else {
                                                MyActivityManager.getInstance().finishAll()
                                            }
                                        })
                                }
                                // Shown only when not already visible, so ticks every 30 seconds
                                // do not stack dialogs.
                                if (playOverDialog != null && playOverDialog?.isShow() == false) {
                                    XPopup.Builder(MyActivityManager.getInstance().currentActivity)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false)
                                        .asCustom(playOverDialog)
                                        .show()
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // First check after 5 seconds, then every 30 seconds.
        timer?.schedule(task, 5000, 30000)
    }

    //断开连接测试
    fun disconnectTest() {
        // Unlike disconnect, this keeps mqttClient and topicList, so subscribeTest can restore the
        // topics afterwards.
        try {
            mqttClient?.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    dSave("Disconnected")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    dSave("Failed to disconnect")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    // 恢复订阅功能
    fun subscribeTest() {
        // The list is copied and cleared first so that subscribe records each name again as it
        // resubscribes it.
        if (topicList.isNotEmpty()) {
            val list = ArrayList<String>()
            list.addAll(topicList)
            topicList.clear()
            for (s in list) {
                subscribe(s)
            }
        }
    }

    fun reconTest() {
        // Drops the reference without disconnecting, so connect builds a new client with a new id.
        mqttClient = null
        connect(MyActivityManager.getInstance().currentActivity)
    }

}
