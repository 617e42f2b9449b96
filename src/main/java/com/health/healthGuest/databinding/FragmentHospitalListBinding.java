/*
 * Holds typed references to the list, the refresh container and the included search bar of the
 * fragment_hospital_list layout. Either inflate overload builds the tree and passes its root to
 * bind, which looks up three required children in order and throws on the first one missing. The
 * search bar include is found by the id screen_search_layout and wrapped in a
 * ScreenSearchLayoutBinding exposed as screenSearchLayout. Instances are created only through
 * inflate or bind, and every field is final.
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
 * 医院列表
 *
 */

public final class FragmentHospitalListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScreenSearchLayoutBinding screenSearchLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentHospitalListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ScreenSearchLayoutBinding screenSearchLayout,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.screenSearchLayout = screenSearchLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHospitalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind always sees the layout's own root. With
        // attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_hospital_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHospitalListBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // A break jumps past the return to the throw. If recycler_view is present but
        // screen_search_layout is absent, the message ends with screenSearchLayout.
        missingId: {
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "screenSearchLayout";
            View screenSearchLayout = rootView.findViewById(R.id.screen_search_layout);
            if (screenSearchLayout == null) {
                break missingId;
            }
            ScreenSearchLayoutBinding binding_screenSearchLayout = ScreenSearchLayoutBinding.bind(screenSearchLayout);

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout or this cast throws ClassCastException.
            return new FragmentHospitalListBinding((LinearLayout) rootView, recyclerView,
                    binding_screenSearchLayout, smartRefreshLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
