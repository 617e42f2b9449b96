/*
 * Binds vip_login_button_item_layout, a LinearLayout with an icon and a name label, as one
 * reusable button. VipLoginButtonLayoutBinding calls bind on each of its three included button
 * roots. The same two lookups therefore run once per included button, and a failure in any of them
 * reaches the caller of that outer bind.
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
 * 使用：
 * //    将button添加进layout布局
 * //    通过VipLoginButtonLayoutBinding binding = VipLoginButtonLayoutBinding.inflate(layoutInflater);
 * //    添加事件
 * //    binding.vipLoginButton1.getRoot().setOnClickListener()
 */
public final class VipLoginButtonItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtonIcon;

  @NonNull
  public final TextView tvButtonName;

  private VipLoginButtonItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButtonIcon, @NonNull TextView tvButtonName) {
    this.rootView = rootView;
    this.ivButtonIcon = ivButtonIcon;
    this.tvButtonName = tvButtonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLoginButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLoginButtonItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not given to the inflater; only the addView below attaches, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.vip_login_button_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLoginButtonItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // ivButtonIcon is checked before tvButtonName. The first absent one ends the block, and its
      // field name goes into the message.
      id = R.id.iv_button_icon;
      missingId = "ivButtonIcon";
      ImageView ivButtonIcon = rootView.findViewById(id);
      if (ivButtonIcon == null) {
        break missingId;
      }

      id = R.id.tv_button_name;
      missingId = "tvButtonName";
      TextView tvButtonName = rootView.findViewById(id);
      if (tvButtonName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new VipLoginButtonItemLayoutBinding((LinearLayout) rootView, ivButtonIcon,
          tvButtonName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
