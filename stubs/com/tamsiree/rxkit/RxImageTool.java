// Stand-in for RxTool RxKit (com.tamsiree.rxkit), not the library: only what this app calls.
package com.tamsiree.rxkit;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class RxImageTool {
    public static boolean save(Bitmap src, String filePath, Bitmap.CompressFormat format) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return src.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A null bitmap throws here; the library's version returns null.
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }
}
