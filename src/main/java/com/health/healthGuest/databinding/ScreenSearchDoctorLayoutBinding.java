/*
 * Wraps the inflated screen_search_doctor_layout, whose root is a RelativeLayout, and keeps typed
 * references to its search field, search icon and screen label. Both inflate overloads end in
 * bind, so every instance passes the same lookup checks. getRoot hands back that RelativeLayout
 * for the caller to place or set as content.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * 带屏幕提示的搜索编辑框
 */
public final class ScreenSearchDoctorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final TextView screen;

  private ScreenSearchDoctorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchIcon, @NonNull TextView screen) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchIcon = ivSearchIcon;
    this.screen = screen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent supply layout
    // parameters without adding the view. The view is added below only on request, and then parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.screen_search_doctor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchDoctorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    String missingId;
    // Lookups stop at the first absent view and leave its name in missingId. For example, a layout
    // without iv_search_icon throws with text ending in ivSearchIcon, and screen is never
    // searched.
    missingId: {
      id = R.id.et_search;
      missingId = "etSearch";
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      missingId = "ivSearchIcon";
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.screen;
      missingId = "screen";
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ScreenSearchDoctorLayoutBinding((RelativeLayout) rootView, etSearch, ivSearchIcon,
          screen);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
