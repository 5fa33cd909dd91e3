// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not the library: only what this app calls.
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
