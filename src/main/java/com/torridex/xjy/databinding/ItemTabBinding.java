/*
 * Binds the item_tab layout, a ConstraintLayout root with a small image and a name text. inflate
 * delegates to bind, which finds ivRed and then tvName, casts the root and constructs the binding.
 * A missing view ends in a NullPointerException that names the first missing id.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvName;

  private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRed,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivRed = ivRed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the tab's root. addView then attaches it only
    // when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRed;
      ImageView ivRed = rootView.findViewById(R.id.ivRed);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTabBinding((ConstraintLayout) rootView, ivRed, tvName);
    }
    // Reached only by a break. If ivRed is found and tvName is not, id holds the tvName constant
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
