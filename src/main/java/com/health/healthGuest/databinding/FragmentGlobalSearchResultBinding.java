/*
 * Gives typed access to the views of the fragment_global_search_result layout. These are two
 * sections, each with a LinearLayout, a RecyclerView and a TextView, plus a divider view, a
 * refresh container and an included no-data layout. Either inflate overload builds the tree and
 * hands its root to bind, which checks the nine required children in declaration order and throws
 * on the first one absent. The no-data include is wrapped in its own NoDataForSearchLayoutBinding,
 * so its children are reached through noDataForSearch and not looked up here.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 全局搜索结果
 *
 */

public final class FragmentGlobalSearchResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound by the id div_view as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View divView;

    @NonNull
    public final LinearLayout llList1;

    @NonNull
    public final LinearLayout llList2;

    /**
     * Nested binding for the included no-data layout; its root sits inside this same view tree.
     */
    @NonNull
    public final NoDataForSearchLayoutBinding noDataForSearch;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvViewMore1;

    @NonNull
    public final TextView tvViewMore2;

    private FragmentGlobalSearchResultBinding(@NonNull LinearLayout rootView,
            @NonNull View divView, @NonNull LinearLayout llList1, @NonNull LinearLayout llList2,
            @NonNull NoDataForSearchLayoutBinding noDataForSearch,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvViewMore1,
            @NonNull TextView tvViewMore2) {
        this.rootView = rootView;
        this.divView = divView;
        this.llList1 = llList1;
        this.llList2 = llList2;
        this.noDataForSearch = noDataForSearch;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvViewMore1 = tvViewMore1;
        this.tvViewMore2 = tvViewMore2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root has no parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGlobalSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and is done separately below, so bind receives the layout's
        // own root and not the parent. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_global_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGlobalSearchResultBinding bind(@NonNull View rootView) {
        // Field name of the view being looked up, reported if it is missing
        String missingId;
        // Any break skips the return and reaches the throw with missingId holding the last name
        // set. For example, if div_view and ll_list_1 resolve but ll_list_2 does not, the message
        // ends with llList2.
        missingId: {
            missingId = "divView";
            View divView = rootView.findViewById(R.id.div_view);
            if (divView == null) {
                break missingId;
            }

            missingId = "llList1";
            LinearLayout llList1 = rootView.findViewById(R.id.ll_list_1);
            if (llList1 == null) {
                break missingId;
            }

            missingId = "llList2";
            LinearLayout llList2 = rootView.findViewById(R.id.ll_list_2);
            if (llList2 == null) {
                break missingId;
            }

            missingId = "noDataForSearch";
            View noDataForSearch = rootView.findViewById(R.id.no_data_for_search);
            if (noDataForSearch == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so a missing child inside the
            // include is reported ahead of any missing view further down this list.
            NoDataForSearchLayoutBinding binding_noDataForSearch = NoDataForSearchLayoutBinding.bind(noDataForSearch);

            missingId = "recyclerView1";
            RecyclerView recyclerView1 = rootView.findViewById(R.id.recycler_view1);
            if (recyclerView1 == null) {
                break missingId;
            }

            missingId = "recyclerView2";
            RecyclerView recyclerView2 = rootView.findViewById(R.id.recycler_view2);
            if (recyclerView2 == null) {
                break missingId;
            }

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            missingId = "tvViewMore1";
            TextView tvViewMore1 = rootView.findViewById(R.id.tv_view_more1);
            if (tvViewMore1 == null) {
                break missingId;
            }

            missingId = "tvViewMore2";
            TextView tvViewMore2 = rootView.findViewById(R.id.tv_view_more2);
            if (tvViewMore2 == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; another root type fails here with
            // ClassCastException.
            return new FragmentGlobalSearchResultBinding((LinearLayout) rootView, divView, llList1,
                    llList2, binding_noDataForSearch, recyclerView1, recyclerView2,
                    smartRefreshLayout, tvViewMore1, tvViewMore2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
