// Stand-in for Tencent TRTC SDK (com.tencent.trtc), not the library: only what this app calls.
package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public interface TRTCSnapshotListener {
        void onSnapshotComplete(Bitmap bmp);
    }
}
