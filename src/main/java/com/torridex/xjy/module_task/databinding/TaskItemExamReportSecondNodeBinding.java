/*
 * Holds the views of the task_item_exam_report_second_node layout under a FrameLayout root: a
 * right-hand ImageView and TextView, a LinearLayoutCompat, a DivideRelativeLayout container, and
 * title and second text views. Both inflate overloads pass the inflated root to bind. bind looks
 * up six ids in a fixed order and returns a binding only when every one is found, otherwise
 * throwing a NullPointerException that names the first missing id.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideRelativeLayout;
import com.torridex.xjy.module_task.R;

public final class TaskItemExamReportSecondNodeBinding implements ViewBinding {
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

  private TaskItemExamReportSecondNodeBinding(@NonNull FrameLayout rootView,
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
  public static TaskItemExamReportSecondNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attaching leaves the root without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemExamReportSecondNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.task_item_exam_report_second_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemExamReportSecondNodeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Order is iv_right, llRight, rl_container, tv_right, tv_second_other, tv_second_title; each
    // miss breaks out with id set to that view, so if both tv_right and tv_second_title are
    // absent, only tv_right is named.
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

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // six children were found.
      return new TaskItemExamReportSecondNodeBinding((FrameLayout) rootView, ivRight, llRight,
          rlContainer, tvRight, tvSecondOther, tvSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
