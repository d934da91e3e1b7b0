/*
 * Binds pop_practice_time, a ConstraintLayout root with the platform DatePicker, a RelativeLayout,
 * a plain View and two AppCompatTextViews. Every inflate call finishes in bind, which resolves the
 * five IDs in order and either returns a holder with all fields set or throws, naming the first
 * missing ID. The fields are final and public, so the caller reads the picker and wires the two
 * text views directly through them.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class PopPracticeTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker dpDate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private PopPracticeTimeBinding(@NonNull ConstraintLayout rootView, @NonNull DatePicker dpDate,
      @NonNull RelativeLayout rlTitle, @NonNull View spline, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.dpDate = dpDate;
    this.rlTitle = rlTitle;
    this.spline = spline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPracticeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPracticeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_practice_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPracticeTimeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // Lookups stop at the first null, so with both dpDate and tvConfirm absent only dpDate is
    // reported.
    missingId: {
      id = R.id.dpDate;
      // The platform DatePicker reports its month from getMonth zero-based, so January reads as 0
      // and December as 11 when callers read it through this field.
      DatePicker dpDate = rootView.findViewById(id);
      if (dpDate == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the bound root to be a ConstraintLayout.
      return new PopPracticeTimeBinding((ConstraintLayout) rootView, dpDate, rlTitle, spline,
          tvCancel, tvConfirm);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
