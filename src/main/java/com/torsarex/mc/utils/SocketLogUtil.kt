/*
 * Implements the websocket library's Logable so its log calls are saved through LoggerUtil.dSave.
 * Only the two-argument v call and both e calls write anything, each with a fixed prefix. Every
 * other level, and any Throwable passed in, is dropped.
 */
package com.torsarex.mc.utils

import com.zhangke.websocket.util.Logable

class SocketLogUtil : Logable {
    override fun v(tag: String?, msg: String?) {
        // Tag and message are joined with no separator, and a null tag or message appears as the
        // text "null" through the string template.
        LoggerUtil.dSave("TAG_即时通讯==SocketLogUtil$tag$msg")
    }

    override fun v(tag: String?, msg: String?, tr: Throwable?) {

    }

    override fun d(tag: String?, text: String?) {

    }

    override fun d(tag: String?, text: String?, tr: Throwable?) {}


    override fun i(tag: String?, text: String?) {

    }

    override fun i(tag: String?, text: String?, tr: Throwable?) {

    }

    override fun w(tag: String?, tr: Throwable?) {

    }

    override fun wtf(tag: String?, msg: String?) {

    }

    override fun wtf(tag: String?, msg: String?, tr: Throwable?) {

    }

    override fun wtf(tag: String?, tr: Throwable?) {

    }

    override fun e(tag: String?, text: String?) {
        LoggerUtil.dSave("TAG_即时通讯==SocketLogUtil---$tag$text")
    }

    override fun e(tag: String?, msg: String?, tr: Throwable?) {
        LoggerUtil.dSave("TAG_即时通讯==SocketLogUtil---$tag$msg")
    }
}
