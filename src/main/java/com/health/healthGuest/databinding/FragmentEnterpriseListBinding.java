/*
 * Wraps the fragment_enterprise_list layout so callers reach its list, its refresh container and
 * its search bar through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind resolves each required child in a fixed order
 * and throws on the first one it cannot find. The search bar is an included layout, so bind wraps
 * it in its own ScreenSearchLayoutBinding, and its children are reached through searchLayout.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 企事业单位
 *
 */

public final class FragmentEnterpriseListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScreenSearchLayoutBinding searchLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentEnterpriseListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ScreenSearchLayoutBinding searchLayout,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so bind always gets the layout's own root and not
        // the parent. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_enterprise_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterpriseListBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Every break skips the return and lands on the throw. For example, if recycler_view is
        // found but search_layout is not, the message ends with searchLayout.
        missingId: {
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "searchLayout";
            View searchLayout = rootView.findViewById(R.id.search_layout);
            if (searchLayout == null) {
                break missingId;
            }
            // The nested bind looks up the include's own children and may throw before
            // smart_refresh_layout is checked.
            ScreenSearchLayoutBinding binding_searchLayout = ScreenSearchLayoutBinding.bind(searchLayout);

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentEnterpriseListBinding((LinearLayout) rootView, recyclerView,
                    binding_searchLayout, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
