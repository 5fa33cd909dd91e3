// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays no stream: login, logout, mute and destroy do nothing, and a snapshot draws the view
 * passed to startPlayingStream into a bitmap, whereas the real SDK captures the stream's video
 * frame.
 */
public final class ZegoExpressEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, View> views = new HashMap<>();

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        return new ZegoExpressEngine();
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
    }

    public void logoutRoom() {
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        views.put(streamID, (View) canvas.view);
    }

    public void stopPlayingStream(String streamID) {
        views.remove(streamID);
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        View view = views.get(streamID);
        main.post(() -> callback.onPlayerTakeSnapshotResult(view == null ? -1 : 0, view == null ? null : draw(view)));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
