/*
 * Holds the views of the task_item_exam_report_first_node layout under a LinearLayout root: a
 * ConstraintLayout container, a title TextView, two ImageViews, a right-hand LinearLayoutCompat
 * and an included view. inflate passes into bind, which looks up the six ids in a fixed order and
 * throws a NullPointerException naming the first one absent. Unlike the other children, input is
 * held as a nested HomeItemDeductionThirdNodeBinding rather than a plain view, so the views inside
 * it are reached through that object.
 */
package com.torridex.xjy.module_task.databinding;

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

import com.torridex.xjy.module_task.R;

public final class TaskItemExamReportFirstNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final HomeItemDeductionThirdNodeBinding input;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayoutCompat llRight;

  private TaskItemExamReportFirstNodeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView firstTitle,
      @NonNull HomeItemDeductionThirdNodeBinding input, @NonNull ImageView ivArrow,
      @NonNull ImageView ivSelect, @NonNull LinearLayoutCompat llRight) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.firstTitle = firstTitle;
    this.input = input;
    this.ivArrow = ivArrow;
    this.ivSelect = ivSelect;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemExamReportFirstNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemExamReportFirstNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so parent can still supply layout params; the addView below runs
    // only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_exam_report_first_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemExamReportFirstNodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // The ids here use underscores (cl_container, first_title, iv_arrow) except llRight, so the
    // exception text carries the resource id name, not the field name; a missing iv_select yields
    // a message ending in the full resource name of iv_select.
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

      // The included view is fetched as a plain View and only then handed to
      // HomeItemDeductionThirdNodeBinding.bind; any exception from that call propagates from here,
      // before iv_arrow, iv_select and llRight are checked.
      id = R.id.input;
      View input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }
      HomeItemDeductionThirdNodeBinding binding_input = HomeItemDeductionThirdNodeBinding.bind(input);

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

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // six children and the nested binding were obtained.
      return new TaskItemExamReportFirstNodeBinding((LinearLayout) rootView, clContainer,
          firstTitle, binding_input, ivArrow, ivSelect, llRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
