/*
 * Binds R.layout.item_train_record, whose ConstraintLayout root holds six plain TextViews:
 * deductionScore and five exam fields. Both inflate overloads end in bind, which looks the six
 * views up in field order and stops at the first null, throwing with that view's resource name. A
 * returned instance therefore has every field non-null, and the final fields are set once by the
 * private constructor.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class ItemTrainRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deductionScore;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExamDetail;

  @NonNull
  public final TextView tvExamScore;

  @NonNull
  public final TextView tvExamStatus;

  @NonNull
  public final TextView tvExamType;

  private ItemTrainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deductionScore, @NonNull TextView tvExamDate, @NonNull TextView tvExamDetail,
      @NonNull TextView tvExamScore, @NonNull TextView tvExamStatus, @NonNull TextView tvExamType) {
    this.rootView = rootView;
    this.deductionScore = deductionScore;
    this.tvExamDate = tvExamDate;
    this.tvExamDetail = tvExamDetail;
    this.tvExamScore = tvExamScore;
    this.tvExamStatus = tvExamStatus;
    this.tvExamType = tvExamType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainRecordBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id is the one whose lookup returned null. For example, if tvExamScore is
    // missing, deductionScore, tvExamDate and tvExamDetail are found first, id equals
    // R.id.tvExamScore, and the message names it.
    missingId: {
      id = R.id.deductionScore;
      TextView deductionScore = rootView.findViewById(id);
      if (deductionScore == null) {
        break missingId;
      }

      id = R.id.tvExamDate;
      TextView tvExamDate = rootView.findViewById(id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tvExamDetail;
      TextView tvExamDetail = rootView.findViewById(id);
      if (tvExamDetail == null) {
        break missingId;
      }

      id = R.id.tvExamScore;
      TextView tvExamScore = rootView.findViewById(id);
      if (tvExamScore == null) {
        break missingId;
      }

      id = R.id.tvExamStatus;
      TextView tvExamStatus = rootView.findViewById(id);
      if (tvExamStatus == null) {
        break missingId;
      }

      id = R.id.tvExamType;
      TextView tvExamType = rootView.findViewById(id);
      if (tvExamType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id exception.
      return new ItemTrainRecordBinding((ConstraintLayout) rootView, deductionScore, tvExamDate,
          tvExamDetail, tvExamScore, tvExamStatus, tvExamType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
