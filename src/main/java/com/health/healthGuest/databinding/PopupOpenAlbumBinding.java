/*
 * Binds popup_open_album, giving typed access to its cancel, open-album and open-camera labels on
 * a LinearLayout root. inflate loads the layout and hands the root to bind. bind resolves the
 * three labels by ID and either builds the holder or throws naming the first one missing.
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

public final class PopupOpenAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpenAlbum;

  @NonNull
  public final TextView tvOpenCamera;

  private PopupOpenAlbumBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOpenAlbum, @NonNull TextView tvOpenCamera) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOpenAlbum = tvOpenAlbum;
    this.tvOpenCamera = tvOpenCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the container it is
    // later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. The root is attached by addView below when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_open_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenAlbumBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run cancel, album, camera. On the first null lookup, the break reaches the throw
    // with that field's name; for example, tvOpenCamera if only tv_open_camera is absent.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvOpenAlbum";
      TextView tvOpenAlbum = (TextView) rootView.findViewById(R.id.tv_open_album);
      if (tvOpenAlbum == null) {
        break missingId;
      }

      missingId = "tvOpenCamera";
      TextView tvOpenCamera = (TextView) rootView.findViewById(R.id.tv_open_camera);
      if (tvOpenCamera == null) {
        break missingId;
      }

      return new PopupOpenAlbumBinding((LinearLayout) rootView, tvCancel, tvOpenAlbum, tvOpenCamera);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
