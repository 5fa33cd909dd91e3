// Stand-in for Tencent LiteAV TXDeviceManager (com.tencent.liteav.device), not the library: only what this app calls.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public enum TXSystemVolumeType { TXSystemVolumeTypeMedia }

    public void setSystemVolumeType(TXSystemVolumeType type) {
    }
}
