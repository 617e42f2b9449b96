/*
 * Wraps the mine_base_info_layout view tree so callers reach its edit label, name label and round
 * head image through typed fields. Both inflate overloads end in bind, which finds each child by
 * ID and fails on the first one that is absent. Otherwise bind builds the holder around the root,
 * which must be a LinearLayout.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MineBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userHead;

  private MineBaseInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEdit,
      @NonNull TextView tvName, @NonNull CircleImageView userHead) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.userHead = userHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and the inflater does not attach the view.
    // Attaching happens below instead, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBaseInfoLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores its field name before the lookup, so a break leaves the name of the first
    // missing view. For example, with tv_edit found and tv_name absent, the exception reads
    // Missing required view with ID: tvName.
    missingId: {
      missingId = "tvEdit";
      TextView tvEdit = (TextView) rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "userHead";
      CircleImageView userHead = (CircleImageView) rootView.findViewById(R.id.user_head);
      if (userHead == null) {
        break missingId;
      }

      return new MineBaseInfoLayoutBinding((LinearLayout) rootView, tvEdit, tvName, userHead);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
