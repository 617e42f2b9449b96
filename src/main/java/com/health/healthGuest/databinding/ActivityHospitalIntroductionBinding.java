/*
 * Gives the hospital introduction screen typed access to its logo, picture, included toolbar and
 * included content section. inflate builds the tree and delegates to bind, which resolves content,
 * hospital_logo, iv_hospital_pic and toolBar in that order. Each of the two includes is wrapped in
 * its own binding as soon as it is found, so nested views are reached as members of content and
 * toolBar. Any absent ID stops bind with an exception naming the first one missing.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for activity_hospital_introduction. content wraps the included
 * hospital_introduction_content_layout.
 */
public final class ActivityHospitalIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by HospitalIntroductionContentLayoutBinding.bind on the view found under R.id.content.
   */
  @NonNull
  public final HospitalIntroductionContentLayoutBinding content;

  @NonNull
  public final ImageView hospitalLogo;

  @NonNull
  public final ImageView ivHospitalPic;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityHospitalIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull HospitalIntroductionContentLayoutBinding content, @NonNull ImageView hospitalLogo,
      @NonNull ImageView ivHospitalPic, @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.content = content;
    this.hospitalLogo = hospitalLogo;
    this.ivHospitalPic = ivHospitalPic;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. parent only
    // supplies layout parameters until the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hospital_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalIntroductionBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.content;
      View content = rootView.findViewById(id);
      if (content == null) {
        missingId = "content";
        break missingId;
      }
      // Wrapped straight after its view is found. If hospital_logo is missing afterwards, this
      // nested binding is simply dropped when the exception is thrown.
      HospitalIntroductionContentLayoutBinding binding_content = HospitalIntroductionContentLayoutBinding.bind(content);

      id = R.id.hospital_logo;
      ImageView hospitalLogo = rootView.findViewById(id);
      if (hospitalLogo == null) {
        missingId = "hospitalLogo";
        break missingId;
      }

      id = R.id.iv_hospital_pic;
      ImageView ivHospitalPic = rootView.findViewById(id);
      if (ivHospitalPic == null) {
        missingId = "ivHospitalPic";
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityHospitalIntroductionBinding((LinearLayout) rootView, binding_content,
          hospitalLogo, ivHospitalPic, binding_toolBar);
    }
    // For example, a tree lacking both hospital_logo and toolBar reports hospitalLogo, since the
    // lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
