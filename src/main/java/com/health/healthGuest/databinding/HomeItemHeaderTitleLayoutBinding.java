/*
 * Binds the home_item_header_title_layout, a RelativeLayout holding two TextViews, tv_name and
 * tv_button_more. Either inflate overload builds the tree and passes its root to bind. bind finds
 * tv_button_more first, then tv_name, and throws on the first one absent.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 首页标题和更多按钮
 *
 */

public final class HomeItemHeaderTitleLayoutBinding implements ViewBinding {
    /**
     * The root here is a RelativeLayout, so getRoot returns that type and not a LinearLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvButtonMore;

    @NonNull
    public final TextView tvName;

    private HomeItemHeaderTitleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvButtonMore, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvButtonMore = tvButtonMore;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemHeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemHeaderTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so bind receives this layout's root. attachToParent true
        // with a null parent throws in addView.
        View root = inflater.inflate(R.layout.home_item_header_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemHeaderTitleLayoutBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // A break skips the return. If tv_button_more is found but tv_name is not, the message
        // ends with tvName.
        missingId: {
            missingId = "tvButtonMore";
            TextView tvButtonMore = rootView.findViewById(R.id.tv_button_more);
            if (tvButtonMore == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            return new HomeItemHeaderTitleLayoutBinding((RelativeLayout) rootView, tvButtonMore,
                    tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
