/*
 * Binds the student timetable-detail layout to nineteen typed fields: a title bar, two containers,
 * two lists and a set of text and image views. Either inflate overload creates the tree from
 * R.layout.fragment_student_timetabledetail and hands it to bind. bind looks up every view by id
 * in a fixed order and builds the instance through the private constructor only when all nineteen
 * are present. Each instance holds references to views in one tree and never reassigns them.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class FragmentStudentTimetabledetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutStudent;

  /**
   * One of two RecyclerViews in this layout, each under its own id; rvTimes is resolved separately
   * right after this one.
   */
  @NonNull
  public final RecyclerView rvDateTime;

  @NonNull
  public final RecyclerView rvTimes;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as the library's SuperTextView, like tvControl and tvEdit; the other text fields are
   * AppCompatTextView or TextView.
   */
  @NonNull
  public final SuperTextView tvAnyTime;

  @NonNull
  public final AppCompatTextView tvArriveTIme;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final SuperTextView tvControl;

  @NonNull
  public final SuperTextView tvEdit;

  /**
   * Typed as AppCompatImageView, so only image-view methods apply to it; TextView calls such as
   * setText do not compile on this field.
   */
  @NonNull
  public final AppCompatImageView tvPhoneNum;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudied;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSyndromeType;

  @NonNull
  public final AppCompatTextView tvTimeAll;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvWantTime;

  @NonNull
  public final AppCompatTextView tvWantWeek;

  /**
   * Private so that instances come only from bind, after all nineteen lookups have succeeded.
   */
  private FragmentStudentTimetabledetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutStudent,
      @NonNull RecyclerView rvDateTime, @NonNull RecyclerView rvTimes, @NonNull TitleBar titleBar,
      @NonNull SuperTextView tvAnyTime, @NonNull AppCompatTextView tvArriveTIme,
      @NonNull AppCompatTextView tvConfirm, @NonNull SuperTextView tvControl,
      @NonNull SuperTextView tvEdit, @NonNull AppCompatImageView tvPhoneNum,
      @NonNull AppCompatTextView tvStudentName, @NonNull AppCompatTextView tvStudied,
      @NonNull TextView tvSubject, @NonNull TextView tvSyndromeType,
      @NonNull AppCompatTextView tvTimeAll, @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvWantTime, @NonNull AppCompatTextView tvWantWeek) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutStudent = layoutStudent;
    this.rvDateTime = rvDateTime;
    this.rvTimes = rvTimes;
    this.titleBar = titleBar;
    this.tvAnyTime = tvAnyTime;
    this.tvArriveTIme = tvArriveTIme;
    this.tvConfirm = tvConfirm;
    this.tvControl = tvControl;
    this.tvEdit = tvEdit;
    this.tvPhoneNum = tvPhoneNum;
    this.tvStudentName = tvStudentName;
    this.tvStudied = tvStudied;
    this.tvSubject = tvSubject;
    this.tvSyndromeType = tvSyndromeType;
    this.tvTimeAll = tvTimeAll;
    this.tvTotal = tvTotal;
    this.tvWantTime = tvWantTime;
    this.tvWantWeek = tvWantWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentTimetabledetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentTimetabledetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching happens through addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_student_timetabledetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentTimetabledetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order; e.g. if layoutBottom through tvEdit (ten views) are found but
    // tvPhoneNum is not, id is R.id.tvPhoneNum at the break and the eight later views are never
    // searched.
    missingId: {
      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutStudent;
      ConstraintLayout layoutStudent = rootView.findViewById(id);
      if (layoutStudent == null) {
        break missingId;
      }

      id = R.id.rvDateTime;
      RecyclerView rvDateTime = rootView.findViewById(id);
      if (rvDateTime == null) {
        break missingId;
      }

      id = R.id.rvTimes;
      RecyclerView rvTimes = rootView.findViewById(id);
      if (rvTimes == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAnyTime;
      SuperTextView tvAnyTime = rootView.findViewById(id);
      if (tvAnyTime == null) {
        break missingId;
      }

      id = R.id.tvArriveTIme;
      AppCompatTextView tvArriveTIme = rootView.findViewById(id);
      if (tvArriveTIme == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvControl;
      SuperTextView tvControl = rootView.findViewById(id);
      if (tvControl == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      SuperTextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      // findViewById's generic result is cast to the declared variable type, so a view of another
      // class under this id throws ClassCastException here rather than returning null.
      AppCompatImageView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudied;
      AppCompatTextView tvStudied = rootView.findViewById(id);
      if (tvStudied == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSyndromeType;
      TextView tvSyndromeType = rootView.findViewById(id);
      if (tvSyndromeType == null) {
        break missingId;
      }

      id = R.id.tvTimeAll;
      AppCompatTextView tvTimeAll = rootView.findViewById(id);
      if (tvTimeAll == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      AppCompatTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvWantTime;
      AppCompatTextView tvWantTime = rootView.findViewById(id);
      if (tvWantTime == null) {
        break missingId;
      }

      id = R.id.tvWantWeek;
      AppCompatTextView tvWantWeek = rootView.findViewById(id);
      if (tvWantWeek == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentStudentTimetabledetailBinding((ConstraintLayout) rootView, layoutBottom,
          layoutStudent, rvDateTime, rvTimes, titleBar, tvAnyTime, tvArriveTIme, tvConfirm,
          tvControl, tvEdit, tvPhoneNum, tvStudentName, tvStudied, tvSubject, tvSyndromeType,
          tvTimeAll, tvTotal, tvWantTime, tvWantWeek);
    }
    // getResourceName turns the integer id into its resource name for the message; only the first
    // absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
