/*
 * Binds the today_item_exam_report_first_node layout: five direct views plus an included
 * sub-layout, wrapped in its own binding type. inflate inflates the layout and hands the root to
 * bind, which looks up each view in order and stops at the first missing one. The included view is
 * found like the others and then passed to HomeItemDeductionThirdNodeBinding.bind. The resulting
 * nested binding, not the raw view, is stored in todayInput.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class TodayItemExamReportFirstNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llRight;

  /**
   * A nested binding for the included layout, so its child views are reached through this object
   * rather than as fields of the outer class.
   */
  @NonNull
  public final HomeItemDeductionThirdNodeBinding todayInput;

  private TodayItemExamReportFirstNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView firstTitle,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSelect,
      @NonNull LinearLayoutCompat llRight,
      @NonNull HomeItemDeductionThirdNodeBinding todayInput) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.firstTitle = firstTitle;
    this.ivArrow = ivArrow;
    this.ivSelect = ivSelect;
    this.llRight = llRight;
    this.todayInput = todayInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayItemExamReportFirstNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayItemExamReportFirstNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false and then calling addView means the caller's attachToParent flag alone decides
    // attachment, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.today_item_exam_report_first_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayItemExamReportFirstNodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.today_input;
      // Looked up as a plain View because only its presence matters here. Its concrete type is
      // handled by the nested bind call below.
      View todayInput = rootView.findViewById(id);
      if (todayInput == null) {
        break missingId;
      }
      // Runs only after today_input was found, so a missing include is reported by this class's
      // own message with R.id.today_input.
      HomeItemDeductionThirdNodeBinding binding_todayInput = HomeItemDeductionThirdNodeBinding.bind(todayInput);

      // The root must be a LinearLayout for this cast to succeed.
      return new TodayItemExamReportFirstNodeBinding((LinearLayout) rootView, clContainer,
          firstTitle, ivArrow, ivSelect, llRight, binding_todayInput);
    }
    // id still holds whichever of the six lookups broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
