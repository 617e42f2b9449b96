/*
 * Binds vip_login_button_layout, a LinearLayout holding three included buttons, each wrapped in
 * its own VipLoginButtonItemLayoutBinding. bind goes button by button, finding each include's root
 * and binding it before moving on, so all three nested bindings hold their icon and name views.
 * The inflate overloads inflate the whole layout once and pass its root to bind.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 使用：
 * //    将button添加进layout布局 添加事件
 * //    binding.vipLoginButton1.getRoot().setOnClickListener()
 */
public final class VipLoginButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each button field holds the nested binding, not a View; its getRoot is the included
   * LinearLayout.
   */
  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton1;

  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton2;

  @NonNull
  public final VipLoginButtonItemLayoutBinding vipLoginButton3;

  private VipLoginButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton1,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton2,
      @NonNull VipLoginButtonItemLayoutBinding vipLoginButton3) {
    this.rootView = rootView;
    this.vipLoginButton1 = vipLoginButton1;
    this.vipLoginButton2 = vipLoginButton2;
    this.vipLoginButton3 = vipLoginButton3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLoginButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, a null parent makes it
    // throw.
    View root = inflater.inflate(R.layout.vip_login_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLoginButtonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    missingId: {
      // Order decides the error. A missing vip_login_button1 root throws naming vipLoginButton1.
      // If that root exists without iv_button_icon, the nested bind throws naming ivButtonIcon
      // instead, and buttons two and three are never looked up.
      id = R.id.vip_login_button1;
      missingId = "vipLoginButton1";
      View vipLoginButton1 = rootView.findViewById(id);
      if (vipLoginButton1 == null) {
        break missingId;
      }
      VipLoginButtonItemLayoutBinding binding_vipLoginButton1 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton1);

      id = R.id.vip_login_button2;
      missingId = "vipLoginButton2";
      View vipLoginButton2 = rootView.findViewById(id);
      if (vipLoginButton2 == null) {
        break missingId;
      }
      VipLoginButtonItemLayoutBinding binding_vipLoginButton2 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton2);

      id = R.id.vip_login_button3;
      missingId = "vipLoginButton3";
      View vipLoginButton3 = rootView.findViewById(id);
      if (vipLoginButton3 == null) {
        break missingId;
      }
      VipLoginButtonItemLayoutBinding binding_vipLoginButton3 = VipLoginButtonItemLayoutBinding.bind(vipLoginButton3);

      // Reaching here means all three includes and their six children were found; the outer root
      // must still be a LinearLayout or the cast throws.
      return new VipLoginButtonLayoutBinding((LinearLayout) rootView, binding_vipLoginButton1,
          binding_vipLoginButton2, binding_vipLoginButton3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
