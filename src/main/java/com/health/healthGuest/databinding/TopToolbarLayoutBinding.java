/*
 * Binds top_toolbar_layout, whose root is an androidx Toolbar holding two image views and three
 * text views. bind checks all five ids in declaration order and builds the binding only when each
 * one is present. The inflate overloads create the Toolbar and route through bind, so getRoot
 * returns the same Toolbar the fields were found in.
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

public final class TopToolbarLayoutBinding implements ViewBinding {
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

  private TopToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView ivSearch,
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
  public static TopToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the Toolbar's layout attributes are not resolved until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only decides whether addView runs, and a true
    // value with a null parent throws.
    View root = inflater.inflate(R.layout.top_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopToolbarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // The first null lookup breaks out with missingId naming that field. For example, a layout
    // with iv_search, iv_tools and tv_back but no tv_right throws with text ending in tvRight, and
    // tv_title is not searched.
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

      // Casting the root to Toolbar fails with ClassCastException if bind receives some other view
      // type.
      return new TopToolbarLayoutBinding((Toolbar) rootView, ivSearch, ivTools, tvBack, tvRight,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
