/*
 * Gives the organisation home screen typed access to its video player, its included toolbar and
 * three included sections: album, base info, and products or events. inflate builds the tree and
 * delegates to bind, which resolves album_part, enterprise_base_info, jzvd_std, production and
 * toolBar in that order. Each include is handed to its own binding class right after its view is
 * found, so nested views are reached through albumPart, enterpriseBaseInfo, production and
 * toolBar. The first absent ID ends bind with an exception naming that field.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import com.health.healthGuest.R;

/**
 * Binding for activity_organization_home. enterpriseBaseInfo, albumPart and production wrap
 * included layouts in their own bindings.
 */
public final class ActivityOrganizationHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OrganizationAlbumLayoutBinding albumPart;

  @NonNull
  public final OrganizationBaseInfoLayoutBinding enterpriseBaseInfo;

  /**
   * JzvdStd comes from the cn.jzvd library and is found directly by ID rather than through a
   * nested binding.
   */
  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final OrganizationProductionOrEventLayoutBinding production;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityOrganizationHomeBinding(@NonNull LinearLayout rootView,
      @NonNull OrganizationAlbumLayoutBinding albumPart,
      @NonNull OrganizationBaseInfoLayoutBinding enterpriseBaseInfo, @NonNull JzvdStd jzvdStd,
      @NonNull OrganizationProductionOrEventLayoutBinding production,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.albumPart = albumPart;
    this.enterpriseBaseInfo = enterpriseBaseInfo;
    this.jzvdStd = jzvdStd;
    this.production = production;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's top view that bind casts. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.album_part;
      View albumPart = rootView.findViewById(id);
      if (albumPart == null) {
        missingId = "albumPart";
        break missingId;
      }
      OrganizationAlbumLayoutBinding binding_albumPart = OrganizationAlbumLayoutBinding.bind(albumPart);

      id = R.id.enterprise_base_info;
      View enterpriseBaseInfo = rootView.findViewById(id);
      if (enterpriseBaseInfo == null) {
        missingId = "enterpriseBaseInfo";
        break missingId;
      }
      OrganizationBaseInfoLayoutBinding binding_enterpriseBaseInfo = OrganizationBaseInfoLayoutBinding.bind(enterpriseBaseInfo);

      id = R.id.jzvd_std;
      // Unlike the includes, this result is typed as JzvdStd directly, so a view of another type
      // under jzvd_std fails with ClassCastException at this assignment.
      JzvdStd jzvdStd = rootView.findViewById(id);
      if (jzvdStd == null) {
        missingId = "jzvdStd";
        break missingId;
      }

      id = R.id.production;
      View production = rootView.findViewById(id);
      if (production == null) {
        missingId = "production";
        break missingId;
      }
      OrganizationProductionOrEventLayoutBinding binding_production = OrganizationProductionOrEventLayoutBinding.bind(production);

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityOrganizationHomeBinding((LinearLayout) rootView, binding_albumPart,
          binding_enterpriseBaseInfo, jzvdStd, binding_production, binding_toolBar);
    }
    // Example: a tree with album_part and enterprise_base_info but no jzvd_std reports jzvdStd,
    // and production and toolBar are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
