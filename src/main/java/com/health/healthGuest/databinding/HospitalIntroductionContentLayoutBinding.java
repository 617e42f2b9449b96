/*
 * Bundles the views of an inflated hospital_introduction_content_layout: a CBRatingBar, the name,
 * business time, address, profile and phone texts, and the nested binding for the stats row. bind
 * looks up each id under the root in a fixed order and stops with a NullPointerException naming
 * the first absent field. The stats row is found as a plain view and handed to
 * HospitalStatLayoutBinding.bind, so the count texts inside it are reached through hospitalStat
 * rather than directly. The instance is built only after every lookup, the nested one included,
 * has succeeded.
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

import com.cb.ratingbar.CBRatingBar;
import com.health.healthGuest.R;

/**
 * Binding for hospital_introduction_content_layout, the text part of
 * activity_hospital_introduction. hospitalStat wraps the included hospital_stat_layout.
 */
public final class HospitalIntroductionContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CBRatingBar hospitalCbRatingBar;

  @NonNull
  public final TextView hospitalName;

  @NonNull
  public final HospitalStatLayoutBinding hospitalStat;

  @NonNull
  public final TextView tvBusinessTime;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalInstitutionalProfile;

  @NonNull
  public final TextView tvHospitalTelNumber;

  private HospitalIntroductionContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CBRatingBar hospitalCbRatingBar, @NonNull TextView hospitalName,
      @NonNull HospitalStatLayoutBinding hospitalStat, @NonNull TextView tvBusinessTime,
      @NonNull TextView tvHospitalAddress, @NonNull TextView tvHospitalInstitutionalProfile,
      @NonNull TextView tvHospitalTelNumber) {
    this.rootView = rootView;
    this.hospitalCbRatingBar = hospitalCbRatingBar;
    this.hospitalName = hospitalName;
    this.hospitalStat = hospitalStat;
    this.tvBusinessTime = tvBusinessTime;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalInstitutionalProfile = tvHospitalInstitutionalProfile;
    this.tvHospitalTelNumber = tvHospitalTelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.hospital_introduction_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HospitalIntroductionContentLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      // With several ids missing, only the first in this order is named: the rating bar comes
      // before the name, and the name before the stats row.
      id = R.id.hospital_cb_rating_bar;
      CBRatingBar hospitalCbRatingBar = rootView.findViewById(id);
      if (hospitalCbRatingBar == null) {
        missingId = "hospitalCbRatingBar";
        break missingId;
      }

      id = R.id.hospital_name;
      TextView hospitalName = rootView.findViewById(id);
      if (hospitalName == null) {
        missingId = "hospitalName";
        break missingId;
      }

      id = R.id.hospital_stat;
      // The include is fetched as a plain View, so a missing row is reported here as hospitalStat
      // before the nested bind runs.
      View hospitalStat = rootView.findViewById(id);
      if (hospitalStat == null) {
        missingId = "hospitalStat";
        break missingId;
      }
      // If the row lacks a count view, HospitalStatLayoutBinding.bind throws its own
      // NullPointerException naming that field, such as tvFocusCount. It throws a
      // ClassCastException if the row's root is not a LinearLayout. Either exception stops this
      // bind before tv_business_time is searched.
      HospitalStatLayoutBinding binding_hospitalStat = HospitalStatLayoutBinding.bind(hospitalStat);

      id = R.id.tv_business_time;
      TextView tvBusinessTime = rootView.findViewById(id);
      if (tvBusinessTime == null) {
        missingId = "tvBusinessTime";
        break missingId;
      }

      id = R.id.tv_hospital_address;
      TextView tvHospitalAddress = rootView.findViewById(id);
      if (tvHospitalAddress == null) {
        missingId = "tvHospitalAddress";
        break missingId;
      }

      id = R.id.tv_hospital_institutional_profile;
      TextView tvHospitalInstitutionalProfile = rootView.findViewById(id);
      if (tvHospitalInstitutionalProfile == null) {
        missingId = "tvHospitalInstitutionalProfile";
        break missingId;
      }

      id = R.id.tv_hospital_tel_number;
      TextView tvHospitalTelNumber = rootView.findViewById(id);
      if (tvHospitalTelNumber == null) {
        missingId = "tvHospitalTelNumber";
        break missingId;
      }

      // Casting to LinearLayout happens last, after all seven lookups, and throws
      // ClassCastException for another root type.
      return new HospitalIntroductionContentLayoutBinding((LinearLayout) rootView,
          hospitalCbRatingBar, hospitalName, binding_hospitalStat, tvBusinessTime,
          tvHospitalAddress, tvHospitalInstitutionalProfile, tvHospitalTelNumber);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
