/*
 * Gives typed access to the fragment_h5 layout, a LinearLayout root holding a WebView and a
 * ProgressBar. inflate always ends in bind, which looks up the web view before the progress bar
 * and throws with the name of whichever is missing first.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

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
    // Inflating with false and then calling addView lets the parent set layout params without
    // attaching the view twice; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentH5Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentH5Binding((LinearLayout) rootView, h5WebView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name from getResourceName, so the missing id can be found in
    // the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
