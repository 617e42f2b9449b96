/*
 * Binds pay_amount_layout, exposing postage, service and total fee labels as typed fields on top
 * of its LinearLayout root. inflate loads the layout and passes the root to bind. bind looks up
 * the three labels by ID and creates the holder only when all exist.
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

public final class PayAmountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPostageFee;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTotalFee;

  private PayAmountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPostageFee,
      @NonNull TextView tvServiceFee, @NonNull TextView tvTotalFee) {
    this.rootView = rootView;
    this.tvPostageFee = tvPostageFee;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalFee = tvTotalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pay_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayAmountLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so the throw below can name the field. With
    // tv_postage_fee present and tv_service_fee absent, it reports tvServiceFee, and tv_total_fee
    // is never looked up.
    missingId: {
      missingId = "tvPostageFee";
      TextView tvPostageFee = (TextView) rootView.findViewById(R.id.tv_postage_fee);
      if (tvPostageFee == null) {
        break missingId;
      }

      missingId = "tvServiceFee";
      TextView tvServiceFee = (TextView) rootView.findViewById(R.id.tv_service_fee);
      if (tvServiceFee == null) {
        break missingId;
      }

      missingId = "tvTotalFee";
      TextView tvTotalFee = (TextView) rootView.findViewById(R.id.tv_total_fee);
      if (tvTotalFee == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new PayAmountLayoutBinding((LinearLayout) rootView, tvPostageFee, tvServiceFee,
          tvTotalFee);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
