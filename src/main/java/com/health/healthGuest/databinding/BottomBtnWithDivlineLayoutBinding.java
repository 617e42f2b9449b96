/*
 * Holds direct references to the price text and the button of an inflated
 * bottom_btn_with_divline_layout, so callers need no repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each view under the root, stops at the first
 * one missing, and builds the instance only when both are present.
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
 * Binding for bottom_btn_with_divline_layout: a bottom bar under a divider line, with a price
 * text on the left and a button on the right (sign up, pay).
 */
public final class BottomBtnWithDivlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvPrice;

  private BottomBtnWithDivlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBtn, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_btn_with_divline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBtnWithDivlineLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_btn;
      // missingId is set before each lookup, so a break always names the view just searched for;
      // with tv_btn absent the message ends in tvBtn and tv_price is never searched.
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_price;
      missingId = "tvPrice";
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new BottomBtnWithDivlineLayoutBinding((LinearLayout) rootView, tvBtn, tvPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
