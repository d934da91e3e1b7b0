/*
 * Binds the exam_score_group_item layout, whose root is itself a single AppCompatTextView, so the
 * root and tvTime are the same view and no child lookup is needed.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ExamScoreGroupItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvTime;

  private ExamScoreGroupItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamScoreGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamScoreGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exam_score_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamScoreGroupItemBinding bind(@NonNull View rootView) {
    // With no child lookups to report a missing ID, a null root is checked directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvTime; both fields point to one object, so changes through either show
    // in both, and a root of another type throws ClassCastException.
    AppCompatTextView tvTime = (AppCompatTextView) rootView;

    return new ExamScoreGroupItemBinding((AppCompatTextView) rootView, tvTime);
  }
}
