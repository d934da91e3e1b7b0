/*
 * Holds typed references to the six views of the home_layout_timetab_confirm_info layout: a
 * ConstraintLayout root, a nested ConstraintLayout and five TextViews. Either inflate overload
 * turns the layout into a view tree and hands it to bind. bind looks up each child by id and
 * builds the instance, and it can also be called directly on a tree inflated elsewhere. Once
 * built, the fields never change, so callers reach views through them instead of repeating
 * findViewById calls.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class HomeLayoutTimetabConfirmInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot to satisfy the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimetabConfirm;

  @NonNull
  public final TextView tvType;

  private HomeLayoutTimetabConfirmInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull TextView tvFeedback, @NonNull TextView tvSubject,
      @NonNull TextView tvTime, @NonNull TextView tvTimetabConfirm, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clType = clType;
    this.tvFeedback = tvFeedback;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvTimetabConfirm = tvTimetabConfirm;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutTimetabConfirmInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutTimetabConfirmInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the root. Attaching is then done by addView, and only when asked. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_layout_timetab_confirm_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutTimetabConfirmInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on the first null the break leaves id
    // pointing at that view. For example, if tv_subject is absent, cl_type and tv_feedback pass,
    // id is left as R.id.tv_subject, and the message names it.
    missingId: {
      id = R.id.cl_type;
      ConstraintLayout clType = rootView.findViewById(id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timetab_confirm;
      TextView tvTimetabConfirm = rootView.findViewById(id);
      if (tvTimetabConfirm == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HomeLayoutTimetabConfirmInfoBinding((ConstraintLayout) rootView, clType,
          tvFeedback, tvSubject, tvTime, tvTimetabConfirm, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
