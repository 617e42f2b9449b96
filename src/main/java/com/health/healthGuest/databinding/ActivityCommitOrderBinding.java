/*
 * Binds the activity_commit_order layout. It exposes a course image, title and credits text,
 * receiver name, phone and address inputs, an address area text, and four included layouts for the
 * bottom button, pay amount, pay way and top bar, each wrapped in its own binding. inflate
 * produces the view tree, and bind resolves all eleven fields by id, wrapping the included ones as
 * it goes. Views are looked up in alphabetical field order, and the first absent id aborts the
 * whole binding with a NullPointerException.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class ActivityCommitOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layouts are exposed as nested bindings rather than as their root views, so callers
   * reach the views inside them through these objects.
   */
  @NonNull
  public final BottomBtnWithDivlineLayoutBinding bottomBtnLayout;

  @NonNull
  public final EditText etReceiveAddressDetail;

  @NonNull
  public final EditText etReceiverName;

  @NonNull
  public final EditText etReceiverTelNumber;

  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final PayAmountLayoutBinding payAmountLayout;

  @NonNull
  public final PayWayLayoutBinding payWayLayout;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvReceiveAddressArea;

  private ActivityCommitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull BottomBtnWithDivlineLayoutBinding bottomBtnLayout,
      @NonNull EditText etReceiveAddressDetail, @NonNull EditText etReceiverName,
      @NonNull EditText etReceiverTelNumber, @NonNull ImageView ivCourseImage,
      @NonNull PayAmountLayoutBinding payAmountLayout, @NonNull PayWayLayoutBinding payWayLayout,
      @NonNull TopToolbarLayoutBinding topBar, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvCredits, @NonNull TextView tvReceiveAddressArea) {
    this.rootView = rootView;
    this.bottomBtnLayout = bottomBtnLayout;
    this.etReceiveAddressDetail = etReceiveAddressDetail;
    this.etReceiverName = etReceiverName;
    this.etReceiverTelNumber = etReceiverTelNumber;
    this.ivCourseImage = ivCourseImage;
    this.payAmountLayout = payAmountLayout;
    this.payWayLayout = payWayLayout;
    this.topBar = topBar;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCredits = tvCredits;
    this.tvReceiveAddressArea = tvReceiveAddressArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done separately, so the
    // view handed to bind is always the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent
    String missingId;
    missingId: {
      // Each step sets missingId before its lookup, so a break reports exactly the view that
      // failed. For example, if etReceiverName is found but etReceiverTelNumber is not, the
      // message ends in etReceiverTelNumber and nothing after it is looked up.
      missingId = "bottomBtnLayout";
      View bottomBtnLayout = rootView.findViewById(R.id.bottom_btn_layout);
      if (bottomBtnLayout == null) {
        break missingId;
      }
      // An included layout is bound only after its root is found. A non-null root is all this step
      // checks before handing it to the nested binding.
      BottomBtnWithDivlineLayoutBinding binding_bottomBtnLayout = BottomBtnWithDivlineLayoutBinding.bind(bottomBtnLayout);

      missingId = "etReceiveAddressDetail";
      EditText etReceiveAddressDetail = rootView.findViewById(R.id.et_receive_address_detail);
      if (etReceiveAddressDetail == null) {
        break missingId;
      }

      missingId = "etReceiverName";
      EditText etReceiverName = rootView.findViewById(R.id.et_receiver_name);
      if (etReceiverName == null) {
        break missingId;
      }

      missingId = "etReceiverTelNumber";
      EditText etReceiverTelNumber = rootView.findViewById(R.id.et_receiver_tel_number);
      if (etReceiverTelNumber == null) {
        break missingId;
      }

      missingId = "ivCourseImage";
      ImageView ivCourseImage = rootView.findViewById(R.id.iv_course_image);
      if (ivCourseImage == null) {
        break missingId;
      }

      missingId = "payAmountLayout";
      View payAmountLayout = rootView.findViewById(R.id.pay_amount_layout);
      if (payAmountLayout == null) {
        break missingId;
      }
      PayAmountLayoutBinding binding_payAmountLayout = PayAmountLayoutBinding.bind(payAmountLayout);

      missingId = "payWayLayout";
      View payWayLayout = rootView.findViewById(R.id.pay_way_layout);
      if (payWayLayout == null) {
        break missingId;
      }
      PayWayLayoutBinding binding_payWayLayout = PayWayLayoutBinding.bind(payWayLayout);

      missingId = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
      if (tvCourseTitle == null) {
        break missingId;
      }

      missingId = "tvCredits";
      TextView tvCredits = rootView.findViewById(R.id.tv_credits);
      if (tvCredits == null) {
        break missingId;
      }

      missingId = "tvReceiveAddressArea";
      TextView tvReceiveAddressArea = rootView.findViewById(R.id.tv_receive_address_area);
      if (tvReceiveAddressArea == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to LinearLayout, so a root
      // of another type throws ClassCastException instead.
      return new ActivityCommitOrderBinding((LinearLayout) rootView, binding_bottomBtnLayout,
          etReceiveAddressDetail, etReceiverName, etReceiverTelNumber, ivCourseImage,
          binding_payAmountLayout, binding_payWayLayout, binding_topBar, tvCourseTitle, tvCredits,
          tvReceiveAddressArea);
    }
    // Reached only through a break. concat appends the field name recorded in missingId, giving
    // for example Missing required view with ID: tvCredits.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
