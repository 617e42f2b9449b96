/*
 * Binds the home_banner_layout, whose only required child is the ImageView iv_image. inflate
 * builds the tree and passes its root to bind. bind throws if iv_image is absent; otherwise it
 * returns a binding that holds the root and the image.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 首页广告布局
 *
 */

public final class HomeBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    private HomeBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind receives this layout's root. attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // With a single lookup, the thrown message can only end with ivImage.
        missingId: {
            missingId = "ivImage";
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new HomeBannerLayoutBinding((LinearLayout) rootView, ivImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
