/*
 * Holds the two TextViews of the task_item_exam_report_third_node layout, a reason and a title,
 * under a ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * looks up tv_reason and then tv_third_title, and either returns a binding holding both or throws
 * a NullPointerException that names the first id it could not find.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

public final class TaskItemExamReportThirdNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvThirdTitle;

  private TaskItemExamReportThirdNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemExamReportThirdNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemExamReportThirdNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.task_item_exam_report_third_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemExamReportThirdNodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // If tv_reason is missing, the break leaves id at tv_reason and tv_third_title is never looked
    // up, so the message names tv_reason even when both views are absent.
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here rather
      // than the missing-view exception.
      return new TaskItemExamReportThirdNodeBinding((ConstraintLayout) rootView, tvReason,
          tvThirdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
