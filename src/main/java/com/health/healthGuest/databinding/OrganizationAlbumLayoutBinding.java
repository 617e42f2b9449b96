/*
 * Wraps the views of the organization album layout so callers reach its list and its two text
 * views through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and builds the binding only once all three are found.
 * The first child not found stops the lookup with a NullPointerException naming the field. getRoot
 * returns the outer LinearLayout, for adding to a screen or setting as content.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for organization_album_layout: a labelled header with a show-all button above the photo
 * grid.
 */
public final class OrganizationAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvButtonAll;

  @NonNull
  public final TextView tvOrganizationAlbumLabel;

  private OrganizationAlbumLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvButtonAll,
      @NonNull TextView tvOrganizationAlbumLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvButtonAll = tvButtonAll;
    this.tvOrganizationAlbumLabel = tvOrganizationAlbumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, sized with the parent's
    // layout params when a parent is given. Attaching is done by hand afterwards, so bind receives
    // that root and not the parent.
    View root = inflater.inflate(R.layout.organization_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationAlbumLayoutBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.tv_button_all;
      TextView tvButtonAll = rootView.findViewById(id);
      if (tvButtonAll == null) {
        missingId = "tvButtonAll";
        break missingId;
      }

      id = R.id.tv_organization_album_label;
      TextView tvOrganizationAlbumLabel = rootView.findViewById(id);
      if (tvOrganizationAlbumLabel == null) {
        missingId = "tvOrganizationAlbumLabel";
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new OrganizationAlbumLayoutBinding((LinearLayout) rootView, recyclerView, tvButtonAll,
          tvOrganizationAlbumLabel);
    }
    // This line is reached only through a break, so missingId is always set. For example, a layout
    // lacking tv_button_all gives a message ending in tvButtonAll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
