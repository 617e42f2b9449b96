/*
 * Binds setting_list_item_layout, a LinearLayout row with a name text and a description text. bind
 * finds both by id and fails with a NullPointerException naming the first one that is absent. The
 * inflate overloads build the row and pass it to bind, optionally adding it to a parent first.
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

/**
 * 设置界面列表
 */
public final class SettingListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDes;

  @NonNull
  public final TextView tvItemName;

  private SettingListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemDes,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.tvItemDes = tvItemDes;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the row is attached only by the addView
    // below. Callers that add the row themselves must pass false, because adding a view that
    // already has a parent throws IllegalStateException.
    View root = inflater.inflate(R.layout.setting_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // tvItemDes is looked up before tvItemName, which decides which name the exception reports
      // when both are absent.
      id = R.id.tv_item_des;
      missingId = "tvItemDes";
      TextView tvItemDes = rootView.findViewById(id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      missingId = "tvItemName";
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SettingListItemLayoutBinding((LinearLayout) rootView, tvItemDes, tvItemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
