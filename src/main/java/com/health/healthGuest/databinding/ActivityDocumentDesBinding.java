/*
 * Gives callers typed access to the document page's toolbar, title text and WebView so they skip
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by ID in a fixed order. bind can also be called alone on a tree inflated elsewhere. A
 * constructed binding holds every view, because any missing one ends bind with an exception.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

/**
 * Binding for activity_document_des, shared by DocumentDesActivity and
 * OrganizationProductionDesActivity: a title line above a WebView.
 */
public final class ActivityDocumentDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, built by TopToolbarLayoutBinding.bind from the view found
   * under R.id.toolBar.
   */
  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvDocumentTitle;

  @NonNull
  public final WebView webView;

  private ActivityDocumentDesBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvDocumentTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvDocumentTitle = tvDocumentTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root that bind
    // expects. parent still supplies layout parameters, and the attaching done below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_document_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentDesBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        missingId = "toolBar";
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_document_title;
      TextView tvDocumentTitle = rootView.findViewById(id);
      if (tvDocumentTitle == null) {
        missingId = "tvDocumentTitle";
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      return new ActivityDocumentDesBinding((LinearLayout) rootView, binding_toolBar,
          tvDocumentTitle, webView);
    }
    // Example: with toolBar found but tv_document_title absent, the message ends in
    // tvDocumentTitle, which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
