/*
 * Provides typed handles to the my-order screen: a RecyclerView, a SmartRefreshLayout and the
 * included top bar as a TopToolbarLayoutBinding. inflate inflates the layout, adds it to the
 * parent only when asked, and calls bind. bind searches the root for each child in field order and
 * raises a NullPointerException naming the first one not found.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TopToolbarLayoutBinding topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given at construction, which is the layout root, not any parent it
    // was added to.
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      // top_bar is an include id, so the View found is the included layout's root, and it is
      // wrapped before being stored.
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      return new ActivityMyOrderBinding((LinearLayout) rootView, recyclerView, smartRefreshLayout,
          binding_topBar);
    }
    // Example: when every child but top_bar is present, the message ends with topBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
