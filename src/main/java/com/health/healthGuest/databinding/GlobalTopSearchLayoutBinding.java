/*
 * Binds the global_top_search_layout bar: an EditText, two ImageViews and a TextView under a
 * LinearLayout root. Either inflate overload builds the tree and hands its root to bind. bind
 * looks up the four children in order and throws on the first one absent. The private constructor
 * stores them alongside the root.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 顶部搜索栏布局
 *
 */

public final class GlobalTopSearchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvSearch;

    private GlobalTopSearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GlobalTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalTopSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding afterwards means bind always sees the inflated root. With
        // attachToParent true and a null parent, addView throws.
        View root = inflater.inflate(R.layout.global_top_search_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GlobalTopSearchLayoutBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // A break skips the return. If et_search and iv_back resolve but iv_delete does not, the
        // message ends with ivDelete.
        missingId: {
            missingId = "etSearch";
            // findViewById is generic, so the result is cast to EditText on assignment; a view of
            // another type under et_search throws ClassCastException.
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "tvSearch";
            TextView tvSearch = rootView.findViewById(R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new GlobalTopSearchLayoutBinding((LinearLayout) rootView, etSearch, ivBack,
                    ivDelete, tvSearch);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
