/*
 * Exposes the views of the exam confirmation card: a CardView root holding twenty-three views,
 * including row containers, a divider view, title and tip texts, cancel and confirm buttons, and
 * eleven SuperTextView rows. Either inflate overload inflates layout_exam_confirm and hands the
 * root to bind. bind resolves each id in declaration order and passes all of them with the root to
 * the private constructor. It throws a NullPointerException naming the first id it cannot find.
 * The binding holds only references, so inflating the layout again needs a new binding.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class LayoutExamConfirmBinding implements ViewBinding {
  /**
   * CardView root that getRoot returns with that type. The final cast in bind requires the root it
   * receives to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * DivideLinearLayout comes from the widget library and is looked up like any other view. A view
   * of another class under this id fails the assignment with ClassCastException.
   */
  @NonNull
  public final DivideLinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final LinearLayout llStudentName;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Held as a plain View, so any view type under this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCancel;

  /**
   * Eleven fields use SuperTextView. Because findViewById is generic, the cast to this type
   * happens at the assignment in bind, so a different class under one of these ids throws
   * ClassCastException there instead of NullPointerException.
   */
  @NonNull
  public final SuperTextView tvClassNum;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final SuperTextView tvEarlyDay;

  @NonNull
  public final SuperTextView tvExamPlace;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final SuperTextView tvSimulationTime;

  @NonNull
  public final SuperTextView tvSimulationTimes;

  @NonNull
  public final SuperTextView tvSpaceDay;

  @NonNull
  public final SuperTextView tvSprintField;

  @NonNull
  public final SuperTextView tvSprintTime;

  @NonNull
  public final SuperTextView tvSprintTimeSpace;

  @NonNull
  public final SuperTextView tvStartClassDate;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final SuperTextView tvStudentTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters follow the same alphabetical order as the fields. Many of them share a type, so
   * bind must pass its locals in exactly this order, or views would compile but land in the wrong
   * fields.
   */
  private LayoutExamConfirmBinding(@NonNull CardView rootView,
      @NonNull DivideLinearLayout llBottomLayout, @NonNull LinearLayout llSession,
      @NonNull LinearLayout llStudentName, @NonNull LinearLayout llTime, @NonNull View spline,
      @NonNull AppCompatTextView tvCancel, @NonNull SuperTextView tvClassNum,
      @NonNull AppCompatTextView tvConfirm, @NonNull SuperTextView tvEarlyDay,
      @NonNull SuperTextView tvExamPlace, @NonNull TextView tvPopTitle, @NonNull TextView tvSession,
      @NonNull SuperTextView tvSimulationTime, @NonNull SuperTextView tvSimulationTimes,
      @NonNull SuperTextView tvSpaceDay, @NonNull SuperTextView tvSprintField,
      @NonNull SuperTextView tvSprintTime, @NonNull SuperTextView tvSprintTimeSpace,
      @NonNull SuperTextView tvStartClassDate, @NonNull AppCompatTextView tvStudentName,
      @NonNull SuperTextView tvStudentTitle, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llBottomLayout = llBottomLayout;
    this.llSession = llSession;
    this.llStudentName = llStudentName;
    this.llTime = llTime;
    this.spline = spline;
    this.tvCancel = tvCancel;
    this.tvClassNum = tvClassNum;
    this.tvConfirm = tvConfirm;
    this.tvEarlyDay = tvEarlyDay;
    this.tvExamPlace = tvExamPlace;
    this.tvPopTitle = tvPopTitle;
    this.tvSession = tvSession;
    this.tvSimulationTime = tvSimulationTime;
    this.tvSimulationTimes = tvSimulationTimes;
    this.tvSpaceDay = tvSpaceDay;
    this.tvSprintField = tvSprintField;
    this.tvSprintTime = tvSprintTime;
    this.tvSprintTimeSpace = tvSprintTimeSpace;
    this.tvStartClassDate = tvStartClassDate;
    this.tvStudentName = tvStudentName;
    this.tvStudentTitle = tvStudentTitle;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Returns the CardView root exactly as it was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static LayoutExamConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which then
   * requires a non-null parent. The view handed to bind is always the card itself.
   */
  @NonNull
  public static LayoutExamConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exam_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a CardView and all twenty-three ids
   * are present beneath it.
   */
  @NonNull
  public static LayoutExamConfirmBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the missing view's id.
    int id;
    // A break from this labeled block skips the constructor and goes straight to the error; the
    // successful path returns from inside the block.
    missingId: {
      id = R.id.llBottomLayout;
      DivideLinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llSession;
      LinearLayout llSession = rootView.findViewById(id);
      if (llSession == null) {
        break missingId;
      }

      id = R.id.llStudentName;
      LinearLayout llStudentName = rootView.findViewById(id);
      if (llStudentName == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      // This tvCancel is an AppCompatTextView, while other layouts in this module declare tvCancel
      // as a TextView. Each binding checks only its own root, so the types do not clash.
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClassNum;
      SuperTextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEarlyDay;
      SuperTextView tvEarlyDay = rootView.findViewById(id);
      if (tvEarlyDay == null) {
        break missingId;
      }

      id = R.id.tvExamPlace;
      SuperTextView tvExamPlace = rootView.findViewById(id);
      if (tvExamPlace == null) {
        break missingId;
      }

      id = R.id.tvPopTitle;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = rootView.findViewById(id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvSimulationTime;
      SuperTextView tvSimulationTime = rootView.findViewById(id);
      if (tvSimulationTime == null) {
        break missingId;
      }

      id = R.id.tvSimulationTimes;
      SuperTextView tvSimulationTimes = rootView.findViewById(id);
      if (tvSimulationTimes == null) {
        break missingId;
      }

      // Only the first missing view is reported. A layout lacking both tvSpaceDay and tvTip
      // reports tvSpaceDay, because the break happens here before tvTip is ever searched.
      id = R.id.tvSpaceDay;
      SuperTextView tvSpaceDay = rootView.findViewById(id);
      if (tvSpaceDay == null) {
        break missingId;
      }

      id = R.id.tvSprintField;
      SuperTextView tvSprintField = rootView.findViewById(id);
      if (tvSprintField == null) {
        break missingId;
      }

      id = R.id.tvSprintTime;
      SuperTextView tvSprintTime = rootView.findViewById(id);
      if (tvSprintTime == null) {
        break missingId;
      }

      id = R.id.tvSprintTimeSpace;
      SuperTextView tvSprintTimeSpace = rootView.findViewById(id);
      if (tvSprintTimeSpace == null) {
        break missingId;
      }

      id = R.id.tvStartClassDate;
      SuperTextView tvStartClassDate = rootView.findViewById(id);
      if (tvStartClassDate == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentTitle;
      SuperTextView tvStudentTitle = rootView.findViewById(id);
      if (tvStudentTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded, so the CardView cast is the only step left that can
      // fail.
      return new LayoutExamConfirmBinding((CardView) rootView, llBottomLayout, llSession,
          llStudentName, llTime, spline, tvCancel, tvClassNum, tvConfirm, tvEarlyDay, tvExamPlace,
          tvPopTitle, tvSession, tvSimulationTime, tvSimulationTimes, tvSpaceDay, tvSprintField,
          tvSprintTime, tvSprintTimeSpace, tvStartClassDate, tvStudentName, tvStudentTitle, tvTime,
          tvTip);
    }
    // Converts the recorded id into its full resource name. Resources.NotFoundException is thrown
    // instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as NullPointerException at bind time, before any caller can read a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
