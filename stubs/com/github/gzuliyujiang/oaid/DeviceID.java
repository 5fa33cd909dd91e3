// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid), not the library: only what this app calls.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    public static boolean supportedOAID(Context context) {
        return false;
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
    }
}
