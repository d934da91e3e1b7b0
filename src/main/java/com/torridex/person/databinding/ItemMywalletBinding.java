/*
 * Binds the item_mywallet layout: a root ConstraintLayout and six text views for finish and
 * schedule time, info, status, student name and task type. The field set matches
 * ItemLayoutExchangeTaskDetailsBinding, but the views come from item_mywallet. inflate optionally
 * attaches the inflated tree, then bind resolves all six ids or throws naming the first one
 * absent.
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

public final class ItemMywalletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView tvFinishTime;

  public final TextView tvInfo;

  public final SuperTextView tvScheduleTime;

  public final AppCompatTextView tvStatus;

  public final TextView tvStudentName;

  public final SuperTextView tvTaskType;

  /**
   * Private; reached only from bind once every lookup has returned a view.
   */
  private ItemMywalletBinding(ConstraintLayout rootView, AppCompatTextView tvFinishTime,
      TextView tvInfo, SuperTextView tvScheduleTime, AppCompatTextView tvStatus,
      TextView tvStudentName, SuperTextView tvTaskType) {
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

  public static ItemMywalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only provides layout params. A true flag needs a
   * non-null parent for the addView call.
   */
  public static ItemMywalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its field type on assignment. A view with the right id but
   * an incompatible class throws ClassCastException rather than the missing-view exception.
   */
  public static ItemMywalletBinding bind(View rootView) {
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

      // The root must be a ConstraintLayout; any other root class fails here after all six lookups
      // pass.
      return new ItemMywalletBinding((ConstraintLayout) rootView, tvFinishTime, tvInfo,
          tvScheduleTime, tvStatus, tvStudentName, tvTaskType);
    }
    // For example, an absent tvTaskType produces a message ending in ":id/tvTaskType".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
