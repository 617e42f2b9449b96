/*
 * Exposes the search icon and search text of search_text_view_layout, rooted at a LinearLayout,
 * through final fields that bind fills once. The inflate overloads only create the view tree and
 * defer to bind, so any lookup failure surfaces the same way whichever entry point is used.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 搜索布局
 */
public final class SearchTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView tvSearch;

  private SearchTextViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSearchIcon, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ivSearchIcon = ivSearchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated against parent for layout parameters but is never attached by the
    // inflater. Only the explicit addView below attaches it, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTextViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // If iv_search_icon is absent, the block exits at once with missingId set to ivSearchIcon, so
    // tv_search is not looked up. The message names the field, not the resource id.
    missingId: {
      id = R.id.iv_search_icon;
      missingId = "ivSearchIcon";
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      missingId = "tvSearch";
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new SearchTextViewLayoutBinding((LinearLayout) rootView, ivSearchIcon, tvSearch);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
