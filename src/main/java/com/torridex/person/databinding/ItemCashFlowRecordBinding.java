/*
 * Binds one row of the item_cash_flow_record layout: a root ConstraintLayout, a nested
 * ConstraintLayout and five text views for times, status, exchange and task type. Passing a parent
 * with attachToParent false gives the row layout params taken from that parent without adding it.
 * bind resolves all six ids before creating the binding, or throws naming the first id not found.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;
import com.torridex.widget.library.widget.SuperTextView;

public final class ItemCashFlowRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clStatus;

  public final AppCompatTextView tvFinishTime;

  public final AppCompatTextView tvInExchange;

  public final SuperTextView tvScheduleTime;

  public final AppCompatTextView tvStatus;

  public final SuperTextView tvTaskType;

  private ItemCashFlowRecordBinding(ConstraintLayout rootView, ConstraintLayout clStatus,
      AppCompatTextView tvFinishTime, AppCompatTextView tvInExchange,
      SuperTextView tvScheduleTime, AppCompatTextView tvStatus, SuperTextView tvTaskType) {
    this.rootView = rootView;
    this.clStatus = clStatus;
    this.tvFinishTime = tvFinishTime;
    this.tvInExchange = tvInExchange;
    this.tvScheduleTime = tvScheduleTime;
    this.tvStatus = tvStatus;
    this.tvTaskType = tvTaskType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCashFlowRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  public static ItemCashFlowRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cash_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup casts to the declared field type. A view with a matching id but another class,
   * such as a plain TextView where SuperTextView is expected, throws ClassCastException.
   */
  public static ItemCashFlowRecordBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids mix snake case (cl_status, tv_in_exchange) and camel case, while every field is camel
      // case. Renaming an id in the layout means updating the matching R.id reference here.
      id = R.id.cl_status;
      ConstraintLayout clStatus = rootView.findViewById(id);
      if (clStatus == null) {
        break missingId;
      }

      id = R.id.tvFinishTime;
      AppCompatTextView tvFinishTime = rootView.findViewById(id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_in_exchange;
      AppCompatTextView tvInExchange = rootView.findViewById(id);
      if (tvInExchange == null) {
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

      id = R.id.tvTaskType;
      SuperTextView tvTaskType = rootView.findViewById(id);
      if (tvTaskType == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast only after all lookups
      // have passed.
      return new ItemCashFlowRecordBinding((ConstraintLayout) rootView, clStatus, tvFinishTime,
          tvInExchange, tvScheduleTime, tvStatus, tvTaskType);
    }
    // Resolves the id recorded just before the break, i.e. the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
