// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket.util;

/**
 * Per-level log calls: tag plus message, throwable or both.
 */
public interface Logable {
    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void d(String tag, String text);

    void d(String tag, String text, Throwable tr);

    void i(String tag, String text);

    void i(String tag, String text, Throwable tr);

    void w(String tag, Throwable tr);

    void wtf(String tag, String msg);

    void wtf(String tag, String msg, Throwable tr);

    void wtf(String tag, Throwable tr);

    void e(String tag, String text);

    void e(String tag, String msg, Throwable tr);
}
