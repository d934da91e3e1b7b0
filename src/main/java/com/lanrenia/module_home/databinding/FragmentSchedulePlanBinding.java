/*
 * Wraps the inflated schedule-plan layout and exposes its fourteen child views as typed final
 * fields, so callers reach them without their own lookups. Either inflate overload creates the
 * view tree from R.layout.fragment_schedule_plan and hands it to bind. bind can also be called
 * directly on a tree inflated elsewhere; it resolves every view by id and builds the instance
 * through the private constructor. No state is shared between instances, and a binding never
 * changes once built.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class FragmentSchedulePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSchedule;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as the library's DivideLinearLayout rather than a plain LinearLayout, so its own API is
   * reachable without a cast; llPracticeTime below is typed the same way.
   */
  @NonNull
  public final DivideLinearLayout llPracticeArea;

  @NonNull
  public final DivideLinearLayout llPracticeTime;

  @NonNull
  public final LinearLayout llScheduleIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final View spline;

  @NonNull
  public final SuperTextView tvPracticeArea;

  @NonNull
  public final SuperTextView tvPracticeTime;

  @NonNull
  public final AppCompatTextView tvPreSchedule;

  @NonNull
  public final AppCompatTextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already been checked non-null by a lookup.
   */
  private FragmentSchedulePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clSchedule,
      @NonNull ImageView ivBack, @NonNull DivideLinearLayout llPracticeArea,
      @NonNull DivideLinearLayout llPracticeTime, @NonNull LinearLayout llScheduleIndicator,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvCycle, @NonNull View spline,
      @NonNull SuperTextView tvPracticeArea, @NonNull SuperTextView tvPracticeTime,
      @NonNull AppCompatTextView tvPreSchedule, @NonNull AppCompatTextView tvRegister,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clSchedule = clSchedule;
    this.ivBack = ivBack;
    this.llPracticeArea = llPracticeArea;
    this.llPracticeTime = llPracticeTime;
    this.llScheduleIndicator = llScheduleIndicator;
    this.rlTitle = rlTitle;
    this.rvCycle = rvCycle;
    this.spline = spline;
    this.tvPracticeArea = tvPracticeArea;
    this.tvPracticeTime = tvPracticeTime;
    this.tvPreSchedule = tvPreSchedule;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters derived from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; the inflater
    // never attaches here, and attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_schedule_plan, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before calling findViewById, so at any break id names the
    // absent view; e.g. if clBottom and clSchedule are found but ivBack is not, the block is left
    // with id equal to R.id.ivBack and the eleven later views are never searched.
    missingId: {
      id = R.id.clBottom;
      // findViewById searches rootView itself and all its descendants and returns null when no
      // view carries the id.
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clSchedule;
      ConstraintLayout clSchedule = rootView.findViewById(id);
      if (clSchedule == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llPracticeArea;
      DivideLinearLayout llPracticeArea = rootView.findViewById(id);
      if (llPracticeArea == null) {
        break missingId;
      }

      id = R.id.llPracticeTime;
      DivideLinearLayout llPracticeTime = rootView.findViewById(id);
      if (llPracticeTime == null) {
        break missingId;
      }

      id = R.id.llScheduleIndicator;
      LinearLayout llScheduleIndicator = rootView.findViewById(id);
      if (llScheduleIndicator == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCycle;
      RecyclerView rvCycle = rootView.findViewById(id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.spline;
      // Typed as plain View, so a view of any class under this id satisfies the lookup.
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvPracticeArea;
      SuperTextView tvPracticeArea = rootView.findViewById(id);
      if (tvPracticeArea == null) {
        break missingId;
      }

      id = R.id.tvPracticeTime;
      SuperTextView tvPracticeTime = rootView.findViewById(id);
      if (tvPracticeTime == null) {
        break missingId;
      }

      id = R.id.tvPreSchedule;
      AppCompatTextView tvPreSchedule = rootView.findViewById(id);
      if (tvPreSchedule == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      AppCompatTextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given the root of a different layout.
      return new FragmentSchedulePlanBinding((ConstraintLayout) rootView, clBottom, clSchedule,
          ivBack, llPracticeArea, llPracticeTime, llScheduleIndicator, rlTitle, rvCycle, spline,
          tvPracticeArea, tvPracticeTime, tvPreSchedule, tvRegister, tvTitle);
    }
    // Converts the numeric id to its resource name so the message shows a readable name instead of
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
