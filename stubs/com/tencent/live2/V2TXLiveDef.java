// Stand-in for Tencent LiteAV live player (com.tencent.live2), not the library: only what this app calls.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode { V2TXLiveFillModeScaleFill }

    public static class V2TXLiveVideoFrame {
    }
}
