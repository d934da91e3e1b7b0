/*
 * Binds the home_item_deduction_first_node layout: a FrameLayout root holding a ConstraintLayout
 * container, a title TextView and an arrow ImageView. The ids are snake_case while the fields are
 * camelCase, so bind maps cl_container, first_title and iv_arrow onto clContainer, firstTitle and
 * ivArrow. bind returns only when all three are found and otherwise throws with the missing id's
 * name.
 */
package com.torridex.xjy.module_task.databinding;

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

import com.torridex.xjy.module_task.R;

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
    // The view is not attached by the inflater; the parent is used for layout params. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.home_item_deduction_first_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDeductionFirstNodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      // If cl_container is missing, the error names it, and first_title and iv_arrow are never
      // looked up.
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

      return new HomeItemDeductionFirstNodeBinding((FrameLayout) rootView, clContainer, firstTitle,
          ivArrow);
    }
    // For example, a layout lacking iv_arrow, with both earlier lookups successful, yields a
    // message ending in id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
