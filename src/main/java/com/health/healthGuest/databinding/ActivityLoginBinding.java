/*
 * Binds the login screen's views: phone number and password inputs, forgot-password and register
 * TextViews, and two included layouts, a single-button bar and the top toolbar, each wrapped in
 * its own binding type. inflate builds the view tree from the login layout and passes it to bind,
 * which resolves all six children under the given root. The first child not found stops the lookup
 * and raises a NullPointerException carrying that field's name. Only when every child is present
 * is an instance made, with every field non-null.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final CommonSingleBtnLayoutBinding loginBtnLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etPhoneNumber, @NonNull CommonSingleBtnLayoutBinding loginBtnLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.loginBtnLayout = loginBtnLayout;
    this.toolBar = toolBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent;
    // attaching, when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        missingId = "etPassword";
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        missingId = "etPhoneNumber";
        break missingId;
      }

      id = R.id.login_btn_layout;
      View loginBtnLayout = rootView.findViewById(id);
      if (loginBtnLayout == null) {
        missingId = "loginBtnLayout";
        break missingId;
      }
      // Included layouts are found as plain Views by their include id and then wrapped, so
      // loginBtnLayout and toolBar are exposed as bindings rather than views.
      CommonSingleBtnLayoutBinding binding_loginBtnLayout = CommonSingleBtnLayoutBinding.bind(loginBtnLayout);

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        missingId = "tvForgotPassword";
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        missingId = "tvRegister";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, etPassword, etPhoneNumber,
          binding_loginBtnLayout, binding_toolBar, tvForgotPassword, tvRegister);
    }
    // Example: a root that has et_password but lacks et_phone_number yields the message "Missing
    // required view with ID: etPhoneNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
