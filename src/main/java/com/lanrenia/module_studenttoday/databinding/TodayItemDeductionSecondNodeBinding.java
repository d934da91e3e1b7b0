/*
 * Holds typed references to six views of the today_item_deduction_second_node layout, so callers
 * reach them without repeated lookups. A binding comes from one of the inflate overloads, which
 * both end in bind, or from calling bind directly on a view that is already inflated. bind looks
 * up each view by id under the root in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws an exception that names the first id it could not find. All
 * fields are final, so each binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideRelativeLayout;
import com.lanrenia.module_studenttoday.R;

public final class TodayItemDeductionSecondNodeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final DivideRelativeLayout rlContainer;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSecondOther;

  @NonNull
  public final TextView tvSecondTitle;

  private TodayItemDeductionSecondNodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llRight,
      @NonNull DivideRelativeLayout rlContainer, @NonNull TextView tvRight,
      @NonNull TextView tvSecondOther, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.rlContainer = rlContainer;
    this.tvRight = tvRight;
    this.tvSecondOther = tvSecondOther;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayItemDeductionSecondNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayItemDeductionSecondNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets a parent still supply layout params. With
    // true, the inflater would return the parent rather than the layout root, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.today_item_deduction_second_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayItemDeductionSecondNodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then turns into a resource name.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_container;
      DivideRelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_second_other;
      TextView tvSecondOther = rootView.findViewById(id);
      if (tvSecondOther == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout. Any other type throws
      // ClassCastException here, even when all six views were found.
      return new TodayItemDeductionSecondNodeBinding((FrameLayout) rootView, ivRight, llRight,
          rlContainer, tvRight, tvSecondOther, tvSecondTitle);
    }
    // Reached only through a break. For example, if tv_right is absent, id equals R.id.tv_right
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
