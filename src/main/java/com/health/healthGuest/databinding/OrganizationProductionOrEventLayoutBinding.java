/*
 * Gives typed access to the views of the production-or-event layout: a list, a RelativeLayout row
 * and three text views. inflate creates the views and hands the root to bind. bind resolves the
 * five children in order and either builds the binding or throws on the first absent one. Because
 * the fields are final and set once, a binding stays tied to the views it was built on. Inflate
 * the layout again to get fresh views.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for organization_production_or_event_layout: a labelled list with an empty/end tip and a
 * show-more row.
 */
public final class OrganizationProductionOrEventLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMoreProductionOrEvent;

  @NonNull
  public final TextView tvMoreProductionOrEvent;

  @NonNull
  public final TextView tvNoProductionOrEventTips;

  @NonNull
  public final TextView tvProductOrEventLabel;

  private OrganizationProductionOrEventLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMoreProductionOrEvent,
      @NonNull TextView tvMoreProductionOrEvent, @NonNull TextView tvNoProductionOrEventTips,
      @NonNull TextView tvProductOrEventLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlMoreProductionOrEvent = rlMoreProductionOrEvent;
    this.tvMoreProductionOrEvent = tvMoreProductionOrEvent;
    this.tvNoProductionOrEventTips = tvNoProductionOrEventTips;
    this.tvProductOrEventLabel = tvProductOrEventLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationProductionOrEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; nothing is shown until getRoot() is added to a visible parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationProductionOrEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's own root, which bind expects; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.organization_production_or_event_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationProductionOrEventLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      // findViewById searches only below rootView. The recycler_view id, also used by the album
      // layout, therefore resolves to this layout's own list when bound to this root.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_more_production_or_event;
      // The only child held as a container rather than a TextView. A view with this id of any
      // other class fails the assignment with a ClassCastException.
      RelativeLayout rlMoreProductionOrEvent = rootView.findViewById(id);
      if (rlMoreProductionOrEvent == null) {
        missingId = "rlMoreProductionOrEvent";
        break missingId;
      }

      id = R.id.tv_more_production_or_event;
      TextView tvMoreProductionOrEvent = rootView.findViewById(id);
      if (tvMoreProductionOrEvent == null) {
        missingId = "tvMoreProductionOrEvent";
        break missingId;
      }

      id = R.id.tv_no_production_or_event_tips;
      TextView tvNoProductionOrEventTips = rootView.findViewById(id);
      if (tvNoProductionOrEventTips == null) {
        missingId = "tvNoProductionOrEventTips";
        break missingId;
      }

      id = R.id.tv_product_or_event_label;
      TextView tvProductOrEventLabel = rootView.findViewById(id);
      if (tvProductOrEventLabel == null) {
        missingId = "tvProductOrEventLabel";
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout, so the
      // layout's top element must be one.
      return new OrganizationProductionOrEventLayoutBinding((LinearLayout) rootView, recyclerView,
          rlMoreProductionOrEvent, tvMoreProductionOrEvent, tvNoProductionOrEventTips,
          tvProductOrEventLabel);
    }
    // For example, a layout without tv_no_production_or_event_tips gives a message ending in
    // tvNoProductionOrEventTips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
