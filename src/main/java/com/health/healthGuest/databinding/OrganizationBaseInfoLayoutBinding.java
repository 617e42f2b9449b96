/*
 * Gives typed access to the seven text views of the organization base-info layout. Whichever
 * inflate overload is used, control passes to bind with the inflated root. bind resolves every
 * view by id before the private constructor runs, so a built binding never holds a null field.
 * Views are looked up in alphabetical field order, from tvCall to tvOrganizationIntroduceLabel.
 * The outer LinearLayout is reachable only through getRoot.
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
 * Binding for organization_base_info_layout: name, address and phone of an organization, a dial
 * button and its introduction, cut to six lines until expanded.
 */
public final class OrganizationBaseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEnterpriseAddress;

  @NonNull
  public final TextView tvEnterpriseCall;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvExpandAll;

  @NonNull
  public final TextView tvIntroduceDes;

  @NonNull
  public final TextView tvOrganizationIntroduceLabel;

  private OrganizationBaseInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCall, @NonNull TextView tvEnterpriseAddress,
      @NonNull TextView tvEnterpriseCall, @NonNull TextView tvEnterpriseName,
      @NonNull TextView tvExpandAll, @NonNull TextView tvIntroduceDes,
      @NonNull TextView tvOrganizationIntroduceLabel) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvEnterpriseCall = tvEnterpriseCall;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvExpandAll = tvExpandAll;
    this.tvIntroduceDes = tvIntroduceDes;
    this.tvOrganizationIntroduceLabel = tvOrganizationIntroduceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and stays detached; the caller must
    // add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag keeps the returned view as this layout's root, so bind searches the
    // right tree. Adding by hand below has the same effect as letting the inflater attach it.
    View root = inflater.inflate(R.layout.organization_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    // When several views are missing, only the first one checked is reported. For example, a
    // layout lacking both tv_call and tv_expand_all reports tvCall and never reaches the later
    // lookups.
    missingId: {
      id = R.id.tv_call;
      // findViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException at this assignment, not with the NullPointerException below.
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        missingId = "tvCall";
        break missingId;
      }

      id = R.id.tv_enterprise_address;
      TextView tvEnterpriseAddress = rootView.findViewById(id);
      if (tvEnterpriseAddress == null) {
        missingId = "tvEnterpriseAddress";
        break missingId;
      }

      id = R.id.tv_enterprise_call;
      TextView tvEnterpriseCall = rootView.findViewById(id);
      if (tvEnterpriseCall == null) {
        missingId = "tvEnterpriseCall";
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        missingId = "tvEnterpriseName";
        break missingId;
      }

      id = R.id.tv_expand_all;
      TextView tvExpandAll = rootView.findViewById(id);
      if (tvExpandAll == null) {
        missingId = "tvExpandAll";
        break missingId;
      }

      id = R.id.tv_introduce_des;
      TextView tvIntroduceDes = rootView.findViewById(id);
      if (tvIntroduceDes == null) {
        missingId = "tvIntroduceDes";
        break missingId;
      }

      id = R.id.tv_organization_introduce_label;
      TextView tvOrganizationIntroduceLabel = rootView.findViewById(id);
      if (tvOrganizationIntroduceLabel == null) {
        missingId = "tvOrganizationIntroduceLabel";
        break missingId;
      }

      // Every required view has been found by this point, which is what makes the NonNull
      // annotations on the fields hold.
      return new OrganizationBaseInfoLayoutBinding((LinearLayout) rootView, tvCall,
          tvEnterpriseAddress, tvEnterpriseCall, tvEnterpriseName, tvExpandAll, tvIntroduceDes,
          tvOrganizationIntroduceLabel);
    }
    // The message carries the Java field name rather than the resource name, although id still
    // holds the resource id of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
