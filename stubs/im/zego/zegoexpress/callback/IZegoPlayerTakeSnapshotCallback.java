// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoPlayerTakeSnapshotCallback {
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
