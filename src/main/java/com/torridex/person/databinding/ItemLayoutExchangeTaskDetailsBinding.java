/*
 * Binds the item_layout_exchange_task_details layout: a root ConstraintLayout and six text views
 * covering finish and schedule time, status, info, student name and task type. These have the same
 * field names and types as ItemMywalletBinding, but come from a different layout resource. inflate
 * optionally attaches the inflated tree and passes it to bind, which either fills every field or
 * throws on the first missing id.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;
import com.torridex.widget.library.widget.SuperTextView;

public final class ItemLayoutExchangeTaskDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvFinishTime;

  /**
   * Declared as plain TextView, so the layout may use any TextView subclass here. The
   * SuperTextView and AppCompatTextView fields need views of at least those classes.
   */
  public final TextView tvInfo;

  public final SuperTextView tvScheduleTime;

  public final AppCompatTextView tvStatus;

  public final TextView tvStudentName;

  public final SuperTextView tvTaskType;

  private ItemLayoutExchangeTaskDetailsBinding(ConstraintLayout rootView,
      AppCompatTextView tvFinishTime, TextView tvInfo, SuperTextView tvScheduleTime,
      AppCompatTextView tvStatus, TextView tvStudentName, SuperTextView tvTaskType) {
    this.rootView = rootView;
    this.tvFinishTime = tvFinishTime;
    this.tvInfo = tvInfo;
    this.tvScheduleTime = tvScheduleTime;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
    this.tvTaskType = tvTaskType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutExchangeTaskDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params; attachToParent true also adds the row to it and then
   * needs a non-null parent.
   */
  public static ItemLayoutExchangeTaskDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_exchange_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, and findViewById searches all descendants of rootView. If tvStatus
   * and tvTaskType are both absent, the exception names tvStatus.
   */
  public static ItemLayoutExchangeTaskDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFinishTime;
      AppCompatTextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvScheduleTime;
      SuperTextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTaskType;
      SuperTextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemLayoutExchangeTaskDetailsBinding((ConstraintLayout) rootView, tvFinishTime,
          tvInfo, tvScheduleTime, tvStatus, tvStudentName, tvTaskType);
    }
    // Converts the recorded id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
