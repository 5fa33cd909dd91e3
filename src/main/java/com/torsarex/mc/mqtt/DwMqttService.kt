/*
 * Holds one Paho asynchronous MQTT client per process and sends every incoming message to the
 * registered SimpleListener instances. Before acting, subscribe and publish call checkIsLost,
 * which runs the blocking connectToBroker whenever the client is not connected. The first call
 * therefore creates and connects the client lazily. A successful connect subscribes to the shared
 * topic and to the member topic built from PrfUtils.
 */
package com.torsarex.mc.mqtt

import android.os.SystemClock
import android.util.Log
import com.torsarex.mc.utils.LoggerUtil
import com.torsarex.mc.utils.PrfUtils
import com.zhangke.websocket.SimpleListener
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.io.FileAlreadyExistsException
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttAsyncClient
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.TimerPingSender
import org.eclipse.paho.client.mqttv3.internal.HighResolutionTimer
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONException
import org.json.JSONObject

class DwMqttService {
    private val TAG = "MqttService"
    private var mqttClient: IMqttAsyncClient? = null
    private var hostName: String = "tcp://203.0.113.10:1883"
    private var cUsername = "YOUR_MQTT_USERNAME"
    private var cPassword = "YOUR_MQTT_PASSWORD".toCharArray()
    private var rMessage: ((String) -> Unit)? = null
    /**
     * A copy-on-write list lets other threads add or remove listeners while messageArrived
     * iterates over a snapshot.
     */
    var listenerList: MutableList<SimpleListener> = CopyOnWriteArrayList()

    companion object {
        @Volatile
        private var mqttService: DwMqttService? = null

        // Double-checked locking: the volatile read skips the lock once the instance exists. The
        // second check inside synchronized stops two threads from each creating an instance.
        fun init(): DwMqttService {
            return mqttService ?: synchronized(this) {
                mqttService ?: DwMqttService().also { mqttService = it }
            }
        }
    }
    /**
     * Synchronized so two callers cannot build two clients or start overlapping connects.
     * waitForCompletion holds the lock until the connect succeeds or fails.
     */
    @Synchronized
    fun connectToBroker() {

        if (mqttClient == null) {
            mqttClient = buildMqttClient()
        }
        try {
            val m = MqttConnectOptions().apply {
                userName = cUsername
                password = cPassword
                setWill(this)
                // Connects time out after 12 seconds and pings run every 90 seconds. The client
                // reconnects by itself after a drop and asks the broker to keep the session.
                connectionTimeout = 12
                keepAliveInterval = 90
                isAutomaticReconnect = true
                isCleanSession = false
            }
            mqttClient!!.connect(m, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    subscribe("member/all/publish", 1)
                    subscribe(
                        "member/" + PrfUtils.getPrfparamsLong(
                            "memberId"
                        ) + "/publish", 1
                    )

                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                }
            }).waitForCompletion()
        } catch (e: MqttException) {
            // Any MqttException except reason code 32100 is wrapped and rethrown. That one code is
            // swallowed, and the method returns normally.
            if (e.reasonCode.toInt() != 32100) {
                Log.d(TAG, "Releasing connectinglock")
                throw MqttConnectionException(e)
            }
        }
    }

    /**
     * Sets a retained QoS 2 will on topic "beijing": JSON with _type "lwt" and tst in seconds, so
     * 5,000 ms gives tst 5. A JSONException leaves the options without a will.
     */
    private fun setWill(option: MqttConnectOptions) {
        try {
            val pay = JSONObject().apply {
                put("_type", "lwt")
                put(
                    "tst", TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                        .toInt()
                )
            }

            option.setWill("beijing", pay.toString().toByteArray(), 2, true)
        } catch (e: JSONException) {
        } catch (e: IllegalArgumentException) {
            throw e
        }
    }

    fun setListener(lis: SimpleListener) {
        listenerList.add(lis)
    }
    fun removeListener(lis: SimpleListener) {
        listenerList.remove(lis)
    }
    fun clearListener() {
        listenerList.clear()
    }
    private fun buildMqttClient(): IMqttAsyncClient {
        // The client id joins memberId and the current millis, so memberId 42 at 1000 ms gives
        // "kt_42_1000". Persistence is in memory only, so in-flight QoS state ends with the
        // process.
        return MqttAsyncClient(
            hostName,
            "kt_${PrfUtils.getPrfparamsLong("memberId")}_${System.currentTimeMillis()}",
            MemoryPersistence(), TimerPingSender(), null, AndroidHighResolutionTimer()
        ).apply {
            setCallback(mqttCallback)
        }
    }

    private val mqttCallback = object : MqttCallbackExtended {
        override fun connectComplete(reconnect: Boolean, serverURI: String?) {
            Log.d(TAG, "Connect Complete. Reconnected: %s, serverUri:%s $reconnect $serverURI")
        }

        override fun connectionLost(cause: Throwable?) {
            Log.d(TAG, "Connect Lost", cause)
            // Attempts a blocking reconnect through checkIsLost, on top of the client's own
            // automatic reconnect.
            checkIsLost()
        }

        override fun messageArrived(topic: String?, message: MqttMessage?) {
            LoggerUtil.dSave("from topic: $topic \n Receive message: $message ")
            if (!listenerList.isNullOrEmpty()) {
                for (lis in listenerList) {
                    // Each listener gets the payload text as the message and an empty string as
                    // the second argument.
                    lis.onMessage(message.toString(), "")
                }
            } else {
                LoggerUtil.dSave("messageArrived is null")
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }

    }

    class AndroidHighResolutionTimer : HighResolutionTimer {
        override fun nanoTime(): Long {
            // elapsedRealtimeNanos is monotonic and keeps counting in deep sleep, so changes to
            // the wall clock do not skew keep-alive timing.
            return SystemClock.elapsedRealtimeNanos()
        }
    }

    fun disconnect() {
        try {
            // Blocks until the disconnect completes. If there is no client, or it is not
            // connected, nothing happens.
            if (mqttClient != null && mqttClient!!.isConnected) {
                mqttClient!!.disconnect().waitForCompletion()
            }
        } catch (e: MqttException) {
            throw MqttConnectionException(e)
        }
    }

    fun subscribe(topics: Array<String>, qos: IntArray) {
        checkIsLost()
        // No per-topic handler is attached here, so these messages reach listeners only through
        // the client callback.
        mqttClient!!.subscribe(topics, qos)
    }

    fun subscribe(topic: String, qos: Int) {
        checkIsLost()
        mqttClient!!.subscribe(topic, qos, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d(TAG, "Subscribed to $topic")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d(TAG, "Failed to subscribe $topic")
            }

        }
        ) { t, message ->
            Log.d(TAG, message.toString())
            // Feeds rMessage first, then hands the message to mqttCallback so that registered
            // listeners receive it too.
            rMessage?.invoke(message.toString())
            mqttCallback.messageArrived(t, message)

        }
    }

    /**
     * Connects to the broker before any client operation, unless it is already connected.
     */
    private fun checkIsLost() {
        if (isConnected()) return
        try {
            connectToBroker()
        } catch (e: MqttConnectionException) {
            // Both failures are rethrown as AlreadyConnectingToBrokerException, which carries no
            // cause.
            throw AlreadyConnectingToBrokerException()
        } catch (e: FileAlreadyExistsException) {
            throw AlreadyConnectingToBrokerException()
        }
    }

    fun getMessage(message: ((String) -> Unit)) {
        // Only one callback is kept, and each call replaces the last one. It fires only for topics
        // subscribed through the single-topic subscribe.
        rMessage = message
    }

    fun unSubscribe(topic: String) {
        // Unlike subscribe and publish, this never reconnects. While the client is disconnected
        // the request is dropped without a log entry.
        if (!isConnected()) {
            return
        }
        mqttClient!!.unsubscribe(topic, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d(TAG, "Unsubscribed to $topic")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d(TAG, "Failed to unsubscribe $topic", exception)
            }
        })
    }


    /**
     * check connect
     */
    fun isConnected(): Boolean {
        if (mqttClient != null) {
            return mqttClient!!.isConnected
        } else {
            return false
        }

    }

    fun publish(topic: String, msg: String, qos: Int = 1, retained: Boolean = false) {
        checkIsLost()
        val message = MqttMessage()
        // Default QoS 1 applies only to direct callers, because DwMqttManager always passes its
        // own qos.
        message.payload = msg.toByteArray()
        message.qos = qos
        message.isRetained = retained
        mqttClient!!.publish(topic, message, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Log.d(TAG, "$msg published to $topic")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Log.d(TAG, "Failed to publish $msg to $topic", exception)
            }

        })

    }

    class AlreadyConnectingToBrokerException : Exception()



    class MqttConnectionException(e: Exception) : Exception(e)

}
