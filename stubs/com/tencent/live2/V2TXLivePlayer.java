// Stand-in for Tencent LiteAV live player (com.tencent.live2), not the library: only what this app calls.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface V2TXLivePlayer {
    void setRenderView(TXCloudVideoView view);

    void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    void setObserver(V2TXLivePlayerObserver observer);

    int startLivePlay(String url);

    void setPlayoutVolume(int volume);

    void snapshot();

    void stopPlay();
}
