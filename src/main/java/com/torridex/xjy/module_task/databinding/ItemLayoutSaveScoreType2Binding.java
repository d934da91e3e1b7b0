/*
 * Binds the item_layout_save_score_type2 layout, a RelativeLayout root carrying two
 * AppCompatTextViews. bind casts the root first, exposing it as layoutScore, then looks up
 * student_name and student_title in that order and throws naming the first not found.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

public final class ItemLayoutSaveScoreType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final AppCompatTextView studentName;

  @NonNull
  public final AppCompatTextView studentTitle;

  private ItemLayoutSaveScoreType2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutScore, @NonNull AppCompatTextView studentName,
      @NonNull AppCompatTextView studentTitle) {
    this.rootView = rootView;
    this.layoutScore = layoutScore;
    this.studentName = studentName;
    this.studentTitle = studentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSaveScoreType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching is impossible here and the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSaveScoreType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_save_score_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSaveScoreType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any ID is assigned; it cannot break out of the block, so id is
      // always set by the time the error path reads it. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutScore = (RelativeLayout) rootView;

      id = R.id.student_name;
      AppCompatTextView studentName = rootView.findViewById(id);
      if (studentName == null) {
        break missingId;
      }

      id = R.id.student_title;
      AppCompatTextView studentTitle = rootView.findViewById(id);
      if (studentTitle == null) {
        break missingId;
      }

      return new ItemLayoutSaveScoreType2Binding((RelativeLayout) rootView, layoutScore, studentName,
          studentTitle);
    }
    // Converts the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
