package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for PictureSelector 2.x, which no registry serves: a headless fragment
 * that starts the system picker / camera and turns its result into a LocalMedia. It removes
 * itself once the result is in. Public with a no-argument constructor only because the
 * FragmentManager recreates fragments; a recreated one has lost its listener and drops the result.
 */
public class PictureResultFragment extends Fragment {
    static final String TAG = "PictureSelectorStandIn";
    private static final int REQUEST_CODE = 1;

    OnResultCallbackListener<LocalMedia> listener;
    private Intent pendingIntent;

    void launch(Intent intent) {
        // The app declares CAMERA, so the camera app may only be started once it is granted
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            pendingIntent = intent;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
            return;
        }
        startPicker(intent);
    }

    private void startPicker(Intent intent) {
        try {
            // The fragment's own call, so the activity routes the result back here
            startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingIntent == null) {
            return;
        }
        Intent intent = pendingIntent;
        pendingIntent = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startPicker(intent);
        } else {
            deliver(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        deliver(resultCode == Activity.RESULT_OK ? readResult(data) : null);
    }

    /** Removes this fragment, then reports media, or a cancel when it is null. */
    private void deliver(LocalMedia media) {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (listener == null) {
            return;
        }
        if (media == null) {
            listener.onCancel();
        } else {
            List<LocalMedia> result = new ArrayList<>();
            result.add(media);
            listener.onResult(result);
        }
    }

    /** Copies what the picker or camera returned into the cache dir; null if nothing usable. */
    private LocalMedia readResult(Intent data) {
        if (data == null) {
            return null;
        }
        ContentResolver resolver = requireContext().getContentResolver();
        Uri uri = data.getData();
        if (uri != null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            File file = newFile(ext == null ? "jpg" : ext);
            try (InputStream in = resolver.openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("no stream for " + uri);
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                return null;
            }
            return new LocalMedia(file.getAbsolutePath());
        }
        // Camera without EXTRA_OUTPUT: a thumbnail Bitmap
        Object extra = data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(extra instanceof Bitmap)) {
            return null;
        }
        File file = newFile("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            ((Bitmap) extra).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            file.delete();
            return null;
        }
        return new LocalMedia(file.getAbsolutePath());
    }

    private File newFile(String ext) {
        return new File(requireContext().getCacheDir(), "picture_" + System.currentTimeMillis() + "." + ext);
    }
}
