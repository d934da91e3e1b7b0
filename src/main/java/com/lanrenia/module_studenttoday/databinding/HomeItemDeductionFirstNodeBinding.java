/*
 * Binds home_item_deduction_first_node, a FrameLayout root holding a ConstraintLayout, a TextView
 * and an ImageView stored as clContainer, firstTitle and ivArrow. inflate creates the tree and
 * hands it to bind, which resolves the three children by their snake_case ids and returns a
 * binding, or throws naming the first id it cannot find.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class HomeItemDeductionFirstNodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView ivArrow;

  private HomeItemDeductionFirstNodeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView firstTitle,
      @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.firstTitle = firstTitle;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDeductionFirstNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDeductionFirstNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false, the root takes the parent's layout params without being
    // added; it is attached only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_item_deduction_first_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDeductionFirstNodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // A break skips the return and lands on the throw, with id holding the view that was not
    // found; lookups run cl_container, first_title, iv_arrow.
    missingId: {
      // Ids here are snake_case while fields are camelCase, e.g. R.id.cl_container fills
      // clContainer; renaming an id in the layout means changing the matching R.id reference here
      // too.
      id = R.id.cl_container;
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.first_title;
      TextView firstTitle = rootView.findViewById(id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three children are found, so a root of another
      // type throws ClassCastException here.
      return new HomeItemDeductionFirstNodeBinding((FrameLayout) rootView, clContainer, firstTitle,
          ivArrow);
    }
    // The resource name comes back as "package:id/name", so a missing arrow view gives a message
    // ending in "id/iv_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
