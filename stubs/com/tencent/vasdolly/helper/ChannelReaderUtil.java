// Stand-in for VasDolly helper (com.tencent.vasdolly.helper), not the library: only what this app calls.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return System.getProperty("vasdolly.channel");
    }
}
