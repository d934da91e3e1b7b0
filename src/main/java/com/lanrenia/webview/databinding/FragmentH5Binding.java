/*
 * Binds the fragment_h5 layout: a LinearLayout root holding a WebView and a ProgressBar. The
 * inflate overloads inflate that layout and pass the root to bind. bind resolves h5WebView and
 * then progressBar, and builds the binding only if both exist. If either is missing, it throws
 * with that view's resource name.
 */
package com.lanrenia.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.webview.R;

public final class FragmentH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView h5WebView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentH5Binding(@NonNull LinearLayout rootView, @NonNull WebView h5WebView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.h5WebView = h5WebView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures bind gets the layout root itself. The view is added to
    // the parent afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and reaches
    // the error message below.
    int id;
    missingId: {
      id = R.id.h5WebView;
      WebView h5WebView = rootView.findViewById(id);
      if (h5WebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout. Both children were confirmed non-null
      // above, which keeps the @NonNull fields valid.
      return new FragmentH5Binding((LinearLayout) rootView, h5WebView, progressBar);
    }
    // For example, if the layout lacks progressBar, id equals R.id.progressBar and the exception
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
