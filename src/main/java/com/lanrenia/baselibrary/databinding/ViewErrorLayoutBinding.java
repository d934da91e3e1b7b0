/*
 * Gives typed access to the views of the view_error_layout layout. Inflating leads to bind, which
 * finds five child views by id, reuses the root itself as emptyLayoutRoot, and then builds the
 * binding. The public fields are set once and are non-null afterwards.
 */
package com.lanrenia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselibrary.R;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar emptyLayoutAnimProgress;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout emptyLayoutRoot;

  @NonNull
  public final ImageView ivEmptyErrorLayout;

  @NonNull
  public final ImageView ivEmptyLayoutClose;

  @NonNull
  public final RelativeLayout rlEmptyLayoutContent;

  @NonNull
  public final TextView tvEmptyErrorLayout;

  /**
   * Private, so bind is the sole way in and every argument was already checked.
   */
  private ViewErrorLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentLoadingProgressBar emptyLayoutAnimProgress,
      @NonNull RelativeLayout emptyLayoutRoot, @NonNull ImageView ivEmptyErrorLayout,
      @NonNull ImageView ivEmptyLayoutClose, @NonNull RelativeLayout rlEmptyLayoutContent,
      @NonNull TextView tvEmptyErrorLayout) {
    this.rootView = rootView;
    this.emptyLayoutAnimProgress = emptyLayoutAnimProgress;
    this.emptyLayoutRoot = emptyLayoutRoot;
    this.ivEmptyErrorLayout = ivEmptyErrorLayout;
    this.ivEmptyLayoutClose = ivEmptyLayoutClose;
    this.rlEmptyLayoutContent = rlEmptyLayoutContent;
    this.tvEmptyErrorLayout = tvEmptyErrorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent, which
    // is what bind expects; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Each lookup writes its id first, so after a break id names the view that was absent.
    missingId: {
      id = R.id.emptyLayoutAnimProgress;
      ContentLoadingProgressBar emptyLayoutAnimProgress = rootView.findViewById(id);
      if (emptyLayoutAnimProgress == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-view error.
      RelativeLayout emptyLayoutRoot = (RelativeLayout) rootView;

      id = R.id.ivEmptyErrorLayout;
      ImageView ivEmptyErrorLayout = rootView.findViewById(id);
      if (ivEmptyErrorLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyLayoutClose;
      ImageView ivEmptyLayoutClose = rootView.findViewById(id);
      if (ivEmptyLayoutClose == null) {
        break missingId;
      }

      id = R.id.rlEmptyLayoutContent;
      RelativeLayout rlEmptyLayoutContent = rootView.findViewById(id);
      if (rlEmptyLayoutContent == null) {
        break missingId;
      }

      id = R.id.tvEmptyErrorLayout;
      TextView tvEmptyErrorLayout = rootView.findViewById(id);
      if (tvEmptyErrorLayout == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((RelativeLayout) rootView, emptyLayoutAnimProgress,
          emptyLayoutRoot, ivEmptyErrorLayout, ivEmptyLayoutClose, rlEmptyLayoutContent,
          tvEmptyErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
