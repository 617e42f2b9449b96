/*
 * Collects the card, picture, description, time, title and logistics label of
 * my_order_list_item_layout into final fields, so row code avoids repeated findViewById calls.
 * Every path to an instance runs through bind, which resolves the six children in declaration
 * order and throws on the first one missing. getRoot returns the LinearLayout root that bind was
 * given.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class MyOrderListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvViewLogistics;

  private MyOrderListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivPic, @NonNull TextView tvDes,
      @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvViewLogistics) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivPic = ivPic;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvViewLogistics = tvViewLogistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater, so the view is added once and
    // only when attachToParent is true. parent must then be non-null.
    View root = inflater.inflate(R.layout.my_order_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // A break here jumps past the return to the throw, carrying the field name set just before the
    // failed lookup. If iv_pic is missing, the message ends in ivPic.
    missingId: {
      missingId = "cardView";
      CardView cardView = (CardView) rootView.findViewById(R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      missingId = "ivPic";
      ImageView ivPic = (ImageView) rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missingId;
      }

      missingId = "tvDes";
      TextView tvDes = (TextView) rootView.findViewById(R.id.tv_des);
      if (tvDes == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitleName";
      TextView tvTitleName = (TextView) rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        break missingId;
      }

      missingId = "tvViewLogistics";
      TextView tvViewLogistics = (TextView) rootView.findViewById(R.id.tv_view_logistics);
      if (tvViewLogistics == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The root itself is cast, so a layout
      // whose top element is not a LinearLayout throws ClassCastException here.
      return new MyOrderListItemLayoutBinding((LinearLayout) rootView, cardView, ivPic, tvDes,
          tvTime, tvTitleName, tvViewLogistics);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
