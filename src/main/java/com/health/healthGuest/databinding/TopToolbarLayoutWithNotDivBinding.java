/*
 * Binds top_toolbar_layout_with_not_div, a layout rooted at an androidx Toolbar with the same five
 * child field and id names as TopToolbarLayoutBinding. The two classes are separate types, so a
 * binding of one cannot be passed where the other is expected, even though their fields match.
 * Entry is through inflate or bind, and only bind builds instances.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class TopToolbarLayoutWithNotDivBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TopToolbarLayoutWithNotDivBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTools, @NonNull TextView tvBack, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTools = ivTools;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopToolbarLayoutWithNotDivBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller is responsible for placing getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarLayoutWithNotDivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout parameters. The false flag keeps the inflater from
    // attaching, leaving that to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.top_toolbar_layout_with_not_div, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarLayoutWithNotDivBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Ids are checked in the order ivSearch, ivTools, tvBack, tvRight, tvTitle, and the name in
    // missingId at the break is the one reported. For example, with only iv_search present the
    // message ends in ivTools.
    missingId: {
      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tools;
      missingId = "ivTools";
      ImageView ivTools = rootView.findViewById(id);
      if (ivTools == null) {
        break missingId;
      }

      id = R.id.tv_back;
      missingId = "tvBack";
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      missingId = "tvRight";
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the root must still be a Toolbar or the
      // cast throws ClassCastException.
      return new TopToolbarLayoutWithNotDivBinding((Toolbar) rootView, ivSearch, ivTools, tvBack,
          tvRight, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
