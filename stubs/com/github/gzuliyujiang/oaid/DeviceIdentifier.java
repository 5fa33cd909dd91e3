// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), not the library: only what this app calls.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceIdentifier {
    public static String getOAID(Context context) {
        return "";
    }
}
