/*
 * Binds the fragment_main layout, which holds a refresh container and an included main page
 * layout. Either inflate overload builds the tree and hands its root to bind. bind finds
 * main_layout first and wraps it in a MainPageLayoutBinding, then finds smart_refresh_layout,
 * throwing on the first one absent. The main page's own children are reached through mainLayout,
 * not through fields here.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 主页
 *
 */

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MainPageLayoutBinding mainLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentMainBinding(@NonNull LinearLayout rootView,
            @NonNull MainPageLayoutBinding mainLayout,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment happens separately below, so bind always gets the inflated root. A true
        // attachToParent with a null parent throws in addView.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        missingId: {
            missingId = "mainLayout";
            View mainLayout = rootView.findViewById(R.id.main_layout);
            if (mainLayout == null) {
                break missingId;
            }
            // Runs before the refresh container lookup, so a missing child inside the included
            // layout surfaces from this nested bind first.
            MainPageLayoutBinding binding_mainLayout = MainPageLayoutBinding.bind(mainLayout);

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast to succeed.
            return new FragmentMainBinding((LinearLayout) rootView, binding_mainLayout,
                    smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
