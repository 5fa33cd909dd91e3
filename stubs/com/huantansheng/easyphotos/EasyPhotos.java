// Stand-in for EasyPhotos (com.huantansheng.easyphotos), not the library: only what this app calls.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class EasyPhotos {
    /**
     * Does nothing, where the library starts loading the album in advance.
     */
    public static void preLoad(Context context) {
    }

    /**
     * useWidth and imageEngine are ignored; the library uses the engine to draw thumbnails in its
     * own album screen.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, isShowCamera);
    }

    public static final class AlbumBuilder {
        private final FragmentActivity activity;
        private final boolean camera;
        private String authority;

        AlbumBuilder(FragmentActivity activity, boolean camera) {
            this.activity = activity;
            this.camera = camera;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        /**
         * Opens the system content chooser, not the library's own album screen, so at most one
         * photo comes back.
         */
        public void start(int requestCode) {
            PickFragment fragment = new PickFragment();
            fragment.requestCode = requestCode;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
            Intent chooser = Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), null);
            if (camera && authority != null) {
                fragment.shot = new File(activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, fragment.shot))
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
            fragment.startActivityForResult(chooser, 1);
        }
    }

    public static class PickFragment extends Fragment {
        int requestCode;
        File shot;

        @Override
        public void onActivityResult(int code, int resultCode, Intent data) {
            FragmentActivity activity = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            ArrayList<Photo> photos = new ArrayList<>();
            Uri picked = data == null ? null : data.getData();
            if (resultCode == Activity.RESULT_OK && picked != null) {
                photos.add(new Photo(picked, picked.toString()));
            } else if (resultCode == Activity.RESULT_OK && shot != null && shot.length() > 0) {
                photos.add(new Photo(Uri.fromFile(shot), shot.getAbsolutePath()));
            }
            Intent result = new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos);
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, photos.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
