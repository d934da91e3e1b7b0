/*
 * Gives typed access to the views of the exam_score_child_item layout, whose root is an LCardView
 * holding four TextViews and a plain View. Both inflate overloads end in bind, which resolves
 * tvCModify, tvName, tvScore, tvStatus and vLine in that order. It builds the holder only when all
 * five are found. The first id that fails to resolve is reported by resource name in a
 * NullPointerException, and the root must be an LCardView for the final cast to pass.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

import www.linwg.org.lib.LCardView;

public final class ExamScoreChildItemBinding implements ViewBinding {
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final TextView tvCModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  private ExamScoreChildItemBinding(@NonNull LCardView rootView, @NonNull TextView tvCModify,
      @NonNull TextView tvName, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCModify = tvCModify;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamScoreChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamScoreChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null and only provides LayoutParams, because attaching is always left to the
    // addView call below. That call needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_score_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamScoreChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvCModify;
      // findViewById's result is cast to the variable's type. A view with this id that is not a
      // TextView therefore throws ClassCastException instead of taking the missing-id path.
      TextView tvCModify = rootView.findViewById(id);
      if (tvCModify == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed as View, so only the view's absence, not its widget type, can fail this
      // check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ExamScoreChildItemBinding((LCardView) rootView, tvCModify, tvName, tvScore,
          tvStatus, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
