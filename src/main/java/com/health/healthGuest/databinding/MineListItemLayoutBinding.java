/*
 * Gives typed access to the icon image and name label of mine_list_item_layout, whose root must be
 * a LinearLayout. The inflate overloads load the layout, optionally attach it, and pass the root
 * to bind, which resolves both children by ID or throws.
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

public final class MineListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private MineListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for it without adding
    // the view. The addView call below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If iv_icon is absent, the block breaks with ivIcon recorded, so tv_name is never looked up
    // and the message names only ivIcon.
    missingId: {
      missingId = "ivIcon";
      ImageView ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new MineListItemLayoutBinding((LinearLayout) rootView, ivIcon, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
