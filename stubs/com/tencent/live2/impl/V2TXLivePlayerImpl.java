// Stand-in for Tencent LiteAV live player (com.tencent.live2), not the library: only what this app calls.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays nothing: the url, fill mode and volume are ignored, startLivePlay just posts
 * onVideoLoading and onVideoPlaying to the main thread and returns 0, and snapshot() returns a
 * bitmap of the view's own drawing (null without a render view), not a decoded video frame as in
 * LiteAV.
 */
public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private TXCloudVideoView view;
    private V2TXLivePlayerObserver observer;
    private boolean playing;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setRenderView(TXCloudVideoView view) {
        this.view = view;
    }

    @Override
    public void setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int startLivePlay(String url) {
        playing = true;
        main.post(() -> {
            if (!playing || observer == null) return;
            observer.onVideoLoading(this, new Bundle());
            observer.onVideoPlaying(this, true, new Bundle());
        });
        return 0;
    }

    @Override
    public void setPlayoutVolume(int volume) {
    }

    @Override
    public void snapshot() {
        TXCloudVideoView target = view;
        main.post(() -> {
            if (observer != null) observer.onSnapshotComplete(this, target == null ? null : draw(target));
        });
    }

    @Override
    public void stopPlay() {
        playing = false;
    }

    private static Bitmap draw(TXCloudVideoView view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
