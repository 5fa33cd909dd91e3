// Stand-in for Tencent TRTC SDK (com.tencent.trtc), not the library: only what this app calls.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TRTCCloudListener> listeners = new ArrayList<>();
    private final Map<String, TXCloudVideoView> views = new HashMap<>();
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private String room;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public void addListener(TRTCCloudListener listener) {
        listeners.add(listener);
    }

    public void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Unlike the SDK, nothing connects. onEnterRoom gets the elapsed milliseconds, at least 1, and
     * then the room id itself is reported as a user with video. Neither fires if exitRoom or
     * another enterRoom came first.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        String entering = room = params.strRoomId;
        main.post(() -> {
            if (entering == null || !entering.equals(room)) return;
            for (TRTCCloudListener l : new ArrayList<>(listeners)) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            for (TRTCCloudListener l : new ArrayList<>(listeners)) l.onUserVideoAvailable(entering, true);
        });
    }

    public void exitRoom() {
        room = null;
        views.clear();
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        views.put(userId, view);
        main.post(() -> {
            if (views.get(userId) != view) return;
            for (TRTCCloudListener l : new ArrayList<>(listeners)) l.onFirstVideoFrame(userId, streamType, view.getWidth(), view.getHeight());
        });
    }

    /**
     * Render params and remote audio muting are ignored in this stub, unlike the SDK.
     */
    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void snapshotVideo(String userId, int streamType, int sourceType, TRTCCloudListener.TRTCSnapshotListener listener) {
        TXCloudVideoView view = views.get(userId);
        main.post(() -> listener.onSnapshotComplete(view == null ? null : draw(view)));
    }

    private static Bitmap draw(TXCloudVideoView view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
