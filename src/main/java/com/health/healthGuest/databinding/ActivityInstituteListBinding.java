/*
 * Gives typed access to the institute list screen: a RecyclerView, a SmartRefreshLayout, an
 * included search bar and an included top toolbar, with the last two wrapped in their own
 * bindings. Either inflate overload inflates the layout and passes its root to bind, and bind may
 * also be called on a root inflated elsewhere. Lookups run in field order and stop at the first
 * missing view. That view's field name ends up in the thrown NullPointerException.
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

public final class ActivityInstituteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScreenSearchLayoutBinding searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityInstituteListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ScreenSearchLayoutBinding searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstituteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the returned root has no parent and no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstituteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs; the
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_institute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstituteListBinding bind(@NonNull View rootView) {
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

      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        missingId = "searchLayout";
        break missingId;
      }
      // Example: if both search_layout and smart_refresh_layout are absent, the message names only
      // searchLayout, because the lookups stop at the first gap.
      ScreenSearchLayoutBinding binding_searchLayout = ScreenSearchLayoutBinding.bind(searchLayout);

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // at this cast.
      return new ActivityInstituteListBinding((LinearLayout) rootView, recyclerView,
          binding_searchLayout, smartRefreshLayout, binding_toolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
