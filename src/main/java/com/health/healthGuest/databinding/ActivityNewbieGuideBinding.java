/*
 * Binds the newbie guide screen: a WebView under a top bar that uses
 * TopToolbarLayoutWithNotDivBinding rather than the TopToolbarLayoutBinding of the other screens.
 * inflate inflates the layout and calls bind. bind finds the top bar and wraps it, then finds the
 * WebView, and throws a NullPointerException naming the first one missing.
 */
package com.health.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.health.healthGuest.R;

public final class ActivityNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its binding type differs from the toolbar bindings elsewhere, so code that expects a
   * TopToolbarLayoutBinding cannot take this field.
   */
  @NonNull
  public final TopToolbarLayoutWithNotDivBinding topBar;

  @NonNull
  public final WebView webView;

  private ActivityNewbieGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TopToolbarLayoutWithNotDivBinding topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; when attachToParent is true, the root
    // is added to parent below, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewbieGuideBinding bind(@NonNull View rootView) {
    // Each missing view sets its field name and leaves the block to throw below.
    int id;
    String missingId;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      TopToolbarLayoutWithNotDivBinding binding_topBar = TopToolbarLayoutWithNotDivBinding.bind(topBar);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityNewbieGuideBinding((LinearLayout) rootView, binding_topBar, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
