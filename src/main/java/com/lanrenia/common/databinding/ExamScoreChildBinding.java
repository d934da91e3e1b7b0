/*
 * Gives typed access to the exam_score_child layout: a CardView root with four text views and a
 * divider view. Both inflate overloads end in bind, which finds each child by id in a fixed order.
 * It either returns a binding that holds all five plus the root, or throws naming the first id it
 * could not find.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class ExamScoreChildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private ExamScoreChildBinding(@NonNull CardView rootView, @NonNull TextView tvCModify,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamScoreChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamScoreChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the parent only supplies layout params and addView below does
    // the attaching. With attachToParent true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.exam_score_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamScoreChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCModify;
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
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException here,
      // even after all five lookups succeeded.
      return new ExamScoreChildBinding((CardView) rootView, tvCModify, tvName, tvScore, tvStatus,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with tvName and tvScore both absent, the message carries only the full
    // package:id/name form of tvName, because the lookups stop at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
