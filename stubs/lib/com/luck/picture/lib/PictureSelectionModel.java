package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Stand-in for PictureSelector 2.x, which no registry serves: the option chain of one pick.
 * The options are accepted and ignored: the stand-in has no picker UI of its own (so no image
 * engine, preview, in-picker camera or zoom animation), no crop engine and no compressor. It
 * always returns one image; the camera gives the camera app's thumbnail saved as a JPEG.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private final boolean camera;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean showCamera) {
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean crop) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    /**
     * Starts the system picker or camera. listener gets the image as a file in the cache dir
     * (onResult with one entry), or onCancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Intent intent;
        if (camera) {
            // No EXTRA_OUTPUT: the camera app returns a thumbnail Bitmap in the "data" extra
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        PictureResultFragment fragment = new PictureResultFragment();
        fragment.listener = listener;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PictureResultFragment.TAG)
                .commitNow();
        fragment.launch(intent);
    }
}
