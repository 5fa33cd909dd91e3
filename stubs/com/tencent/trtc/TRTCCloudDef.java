// Stand-in for Tencent TRTC SDK (com.tencent.trtc), not the library: only what this app calls.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String strRoomId;
        public String userSig;
        public int role;
    }

    public static class TRTCRenderParams {
        public int fillMode;
        public int mirrorType;
        public int rotation;
    }
}
