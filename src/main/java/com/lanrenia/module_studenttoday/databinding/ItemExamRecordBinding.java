/*
 * Binds item_exam_record, a ConstraintLayout item whose six children are all TextViews. Callers
 * get an instance through either inflate overload or through bind on an existing root. bind
 * searches each child by id and throws on the first one missing, so a returned binding always has
 * six non-null text fields.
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

public final class ItemExamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainContent;

  @NonNull
  public final TextView tvTrainDetail;

  /**
   * Only bind calls this constructor, after every lookup has passed its null check.
   */
  private ItemExamRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCarNum,
      @NonNull TextView tvCoach, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView tvTrainContent, @NonNull TextView tvTrainDetail) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
    this.tvCoach = tvCoach;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTrainContent = tvTrainContent;
    this.tvTrainDetail = tvTrainDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the item is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the explicit addView below decides attachment, so
    // the root returned stays the item itself.
    View root = inflater.inflate(R.layout.item_exam_record, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamRecordBinding bind(@NonNull View rootView) {
    int id;
    // The six checks run tvCarNum, tvCoach, tvDate, tvTime, tvTrainContent, tvTrainDetail; the
    // error reports the first absent one in that order.
    missingId: {
      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = rootView.findViewById(id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTrainContent;
      TextView tvTrainContent = rootView.findViewById(id);
      if (tvTrainContent == null) {
        break missingId;
      }

      id = R.id.tvTrainDetail;
      TextView tvTrainDetail = rootView.findViewById(id);
      if (tvTrainDetail == null) {
        break missingId;
      }

      // Built only after all six checks pass; a root other than ConstraintLayout throws
      // ClassCastException.
      return new ItemExamRecordBinding((ConstraintLayout) rootView, tvCarNum, tvCoach, tvDate,
          tvTime, tvTrainContent, tvTrainDetail);
    }
    // The id left by the failed step is resolved to a name, such as one ending in id/tvDate, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
