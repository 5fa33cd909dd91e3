/*
 * Sends subscribe, unsubscribe, publish and disconnect requests through the Paho Android client.
 * Each request is asynchronous, and its listener logs the outcome through LoggerUtil. Every
 * operation maps the topic to its debug form first, so subscribe and unsubscribe must be given the
 * same unprefixed name. topicList records subscriptions: subscribe adds a topic before the broker
 * replies, unsubscribe removes it only after success, and disconnect clears it together with the
 * listeners. A failed subscribe tears the client down through releaseClient and asks MQTTManager
 * to connect again.
 */
package com.torsarex.mc.mqtt

import android.util.Log
import com.torsarex.mc.api.ApiConfig
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.MQTTManager
import com.torsarex.mc.utils.MyActivityManager
import com.zhangke.websocket.SimpleListener
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

// Operations delegate to the shared client, listeners and topics held by MQTTManager
object MyMqttManager {
    var mqttClient: MqttAndroidClient? = null
    var listenerList: MutableList<SimpleListener> = ArrayList()
    var topicList: MutableList<String> = ArrayList()

    fun setClient(mqttClient: MqttAndroidClient) {
        this.mqttClient = mqttClient
    }

    fun setListener(lis: SimpleListener) {
        MQTTManager.listenerList.add(lis)
    }

    fun removeListener(lis: SimpleListener) {
        MQTTManager.listenerList.remove(lis)
    }

    /**
     * qos defaults to 1 (at-least-once delivery), while publish defaults to 0.
     */
    fun subscribe(topic: String, qos: Int = 1) {
        try {
                if (MQTTManager.mqttClient == null) {
                    Log.d(MQTTManager.TAG, "Subscribed to null")
                    return
                }
                // Debug builds use "test_"-prefixed topics
                val topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
                // The topic is added before the broker replies, so a failed subscribe still leaves
                // it recorded. The contains check keeps one entry per topic: subscribing "a" twice
                // in a debug build stores a single "test_a".
                if (!MQTTManager.topicList.contains(topicReal))
                    MQTTManager.topicList.add(topicReal)

                MQTTManager.mqttClient?.subscribe(topicReal, qos, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        LoggerUtil.dSave("Subscribed to $topic")
                    }
                    override fun onFailure(
                        asyncActionToken: IMqttToken?,
                        exception: Throwable?
                    ) {
                        LoggerUtil.dSave("Failed to subscribe $topic,$exception")
                        // Drop the client and reconnect from the current activity
                        releaseClient(MQTTManager.mqttClient)
                        MQTTManager.mqttClient = null
                        MQTTManager.connect(MyActivityManager.getInstance().currentActivity)
                    }
                })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
    fun unsubscribe(topic: String) {
        try {
                if (MQTTManager.mqttClient == null) {
                    Log.d(MQTTManager.TAG, "unsubscribe to null")
                    return
                }
                val topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
                // Topics that were never subscribed are skipped silently. The entry is removed
                // only in onSuccess, so a failed unsubscribe keeps it listed.
                if (MQTTManager.topicList.contains(topicReal))
                    MQTTManager.mqttClient?.unsubscribe(topicReal, null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            LoggerUtil.dSave("Unsubscribed to $topic")
                            MQTTManager.topicList.remove(topicReal)
                        }
                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            LoggerUtil.dSave("Failed to unsubscribe $topic")
                        }
                    })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun publish(topic: String, msg: String, qos: Int = 0, retained: Boolean = false) {
        try {
            val client = MQTTManager.mqttClient
            // With no client, or a client that is offline, the message is dropped without logging.
            if (client == null || !client.isConnected) return
            val message = MqttMessage()
            // Kotlin's toByteArray encodes with UTF-8 by default.
            message.payload = (msg.toByteArray())
            message.qos = (qos)
            message.isRetained = (retained)
            val topicReal = if (ApiConfig.isDebug) "test_$topic" else topic
            MQTTManager.mqttClient?.publish(topicReal, message, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    LoggerUtil.dSave("$msg published to $topicReal")
                }
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    LoggerUtil.dSave("Failed to publish $msg to $topicReal")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun disconnect() {
        try {
            // The client is captured before the shared field is cleared below, so the async
            // callbacks still release this exact instance.
            val client = MQTTManager.mqttClient
            if (MQTTManager.mqttClient != null) {
                client?.disconnect(null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        LoggerUtil.dSave("Disconnected onSuccess")
                        releaseClient(client)
                    }
                    override fun onFailure(
                        asyncActionToken: IMqttToken?,
                        exception: Throwable?
                    ) {
                        LoggerUtil.dSave("Failed to disconnect")
                        releaseClient(client)
                    }
                })
            }
            // These are cleared at once rather than in the callback, so subscribe and publish
            // return early from here on.
            MQTTManager.mqttClient = null
            MQTTManager.listenerList.clear()
            MQTTManager.topicList.clear()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Each teardown step has its own try, so an exception from disconnect still lets
     * unregisterResources and close run. A null client does nothing.
     */
    private fun releaseClient(client: MqttAndroidClient?) {
        if (client == null) return
        try {
            if (client.isConnected) client.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            client.unregisterResources()
            client.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
