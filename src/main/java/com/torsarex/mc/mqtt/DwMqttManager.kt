/*
 * Wraps the one DwMqttService instance in a process-wide object, so callers can connect, manage
 * listeners, subscribe, unsubscribe and publish without holding the service themselves. init()
 * must run first. Until then, and after disconnect(), each operation does nothing because the
 * service reference is null. Topics get a "test_" prefix when ApiConfig.isDebug is set. Subscribed
 * topics are recorded in topicList, and unsubscribe acts only on recorded topics.
 */
package com.torsarex.mc.mqtt

import android.util.Log
import com.torsarex.mc.api.ApiConfig
import com.zhangke.websocket.SimpleListener
import org.eclipse.paho.client.mqttv3.MqttException

object DwMqttManager {
    val TAG = DwMqttManager::class.java.simpleName
    var dwMqttService: DwMqttService? = null
    var topicList: MutableList<String> = arrayListOf()

    fun init() {
        dwMqttService = DwMqttService.init()
    }

    fun connect() {
        dwMqttService?.connectToBroker()
    }

    fun setListener(lis: SimpleListener) {
        dwMqttService?.setListener(lis)
    }

    fun removeListener(lis: SimpleListener) {
        dwMqttService?.removeListener(lis)
    }


    fun subscribe(topic: String, qos: Int = 1) {
        try {
            if (dwMqttService == null) {
                Log.d(TAG, "Subscribed to null")
                return
            }
            // In debug builds topic "news" becomes "test_news". The same rewrite in unsubscribe
            // and publish keeps all three on one broker topic.
            var topic:String=if(ApiConfig.isDebug) "test_$topic" else topic
            // Subscribing twice to one topic records it only once, but both subscribe requests are
            // still sent.
            if(!topicList.contains(topic)){
                topicList.add(topic)
            }
            dwMqttService?.subscribe(topic, qos)
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
    fun unsubscribe(topic:String ){
        try {
            if (dwMqttService == null) {
                Log.d(TAG, "unsubscribe to null")
                return
            }
            var topic:String=if(ApiConfig.isDebug) "test_$topic" else topic
            if(topicList.contains(topic)){
                dwMqttService?.unSubscribe(topic)
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
    fun publish(topic:String,msg:String, qos: Int = 0, retained: Boolean = false){
        try {
            var topic:String=if(ApiConfig.isDebug) "test_$topic" else topic
            dwMqttService?.publish(topic,msg,qos,retained)
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
    fun disconnect() {
        try {
            dwMqttService?.disconnect()
            // Only this reference is dropped. DwMqttService keeps its own companion instance, so a
            // later init() returns the same service and client.
            dwMqttService = null
            dwMqttService?.clearListener()
            topicList.clear()
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }
}
