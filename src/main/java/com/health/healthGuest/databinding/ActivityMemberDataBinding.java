/*
 * Collects the member profile screen's views: name, work unit and department EditTexts, a circular
 * avatar image, area and gender TextViews, and two included layouts, a save button bar and the top
 * toolbar, kept as their own bindings. inflate builds the tree from the member data layout and
 * passes it to bind. bind resolves the eight children in field order, wrapping each included
 * layout as soon as it is found. It throws a NullPointerException naming the first absent child,
 * so a returned instance has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final CommonSingleBtnLayoutBinding saveLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvGender;

  /**
   * The constructor is private, so the only way to get an instance is through bind, once every
   * view has been found.
   */
  private ActivityMemberDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepartment, @NonNull EditText etName, @NonNull EditText etWorkUnit,
      @NonNull CircleImageView ivUserHead, @NonNull CommonSingleBtnLayoutBinding saveLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvAreaName,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etWorkUnit = etWorkUnit;
    this.ivUserHead = ivUserHead;
    this.saveLayout = saveLayout;
    this.toolBar = toolBar;
    this.tvAreaName = tvAreaName;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attaching to parent
    // happens afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDataBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_department;
      EditText etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        missingId = "etDepartment";
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        missingId = "etName";
        break missingId;
      }

      id = R.id.et_work_unit;
      EditText etWorkUnit = rootView.findViewById(id);
      if (etWorkUnit == null) {
        missingId = "etWorkUnit";
        break missingId;
      }

      id = R.id.iv_user_head;
      // The generic findViewById casts to CircleImageView at this assignment, so a view of another
      // class under iv_user_head throws ClassCastException rather than yielding null.
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        missingId = "ivUserHead";
        break missingId;
      }

      id = R.id.save_layout;
      View saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        missingId = "saveLayout";
        break missingId;
      }
      // save_layout is an include, so its root View is wrapped in CommonSingleBtnLayoutBinding,
      // the same binding type the login screen uses for its button bar.
      CommonSingleBtnLayoutBinding binding_saveLayout = CommonSingleBtnLayoutBinding.bind(saveLayout);

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_area_name;
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        missingId = "tvAreaName";
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        missingId = "tvGender";
        break missingId;
      }

      return new ActivityMemberDataBinding((LinearLayout) rootView, etDepartment, etName, etWorkUnit,
          ivUserHead, binding_saveLayout, binding_toolBar, tvAreaName, tvGender);
    }
    // Example: a root missing both tv_area_name and tv_gender reports tvAreaName, the earlier of
    // the two in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
