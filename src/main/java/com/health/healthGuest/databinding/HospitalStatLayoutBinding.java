/*
 * Holds the three count texts of an inflated hospital_stat_layout: tv_appoint_count,
 * tv_consult_rank and tv_focus_count. It is built either through inflate, which creates the tree
 * and passes it to bind, or by HospitalIntroductionContentLayoutBinding.bind, which hands in the
 * included row directly. In both cases bind looks up the three ids under the root and throws a
 * NullPointerException naming the first missing field.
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
 * Binding for hospital_stat_layout, the row of three hospital counts included by
 * hospital_introduction_content_layout.
 */
public final class HospitalStatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppointCount;

  @NonNull
  public final TextView tvConsultRank;

  @NonNull
  public final TextView tvFocusCount;

  private HospitalStatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppointCount, @NonNull TextView tvConsultRank,
      @NonNull TextView tvFocusCount) {
    this.rootView = rootView;
    this.tvAppointCount = tvAppointCount;
    this.tvConsultRank = tvConsultRank;
    this.tvFocusCount = tvFocusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hospital_stat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalStatLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // Order is by field name, so a row missing both tv_appoint_count and tv_focus_count reports
      // tvAppointCount.
      id = R.id.tv_appoint_count;
      TextView tvAppointCount = rootView.findViewById(id);
      if (tvAppointCount == null) {
        missingId = "tvAppointCount";
        break missingId;
      }

      id = R.id.tv_consult_rank;
      TextView tvConsultRank = rootView.findViewById(id);
      if (tvConsultRank == null) {
        missingId = "tvConsultRank";
        break missingId;
      }

      id = R.id.tv_focus_count;
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        missingId = "tvFocusCount";
        break missingId;
      }

      // When reached from the hospital content binding, this cast requires the included row's root
      // to be a LinearLayout; otherwise a ClassCastException ends both binds.
      return new HospitalStatLayoutBinding((LinearLayout) rootView, tvAppointCount, tvConsultRank,
          tvFocusCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
