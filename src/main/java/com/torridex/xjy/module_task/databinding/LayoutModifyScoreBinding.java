/*
 * Binds the layout_modify_score layout, a CardView root holding an AppCompatEditText, a
 * DivideLinearLayout, two LinearLayouts, a plain View and five text views. Callers inflate it,
 * optionally into a parent, and bind then resolves ten children by ID in a fixed order, throwing
 * on the first one missing. The private constructor just stores the results, so every public field
 * of a returned binding refers to a view in that one tree.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.torridex.xjy.module_task.R;

public final class LayoutModifyScoreBinding implements ViewBinding {
  /**
   * Outer card view, exposed through getRoot with its CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etScore;

  @NonNull
  public final DivideLinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llStudentName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPopTitle;

  @NonNull
  public final AppCompatTextView tvStudentName;

  /**
   * Declared as a plain TextView, unlike the AppCompatTextView fields, so the view with this ID
   * may be any TextView.
   */
  @NonNull
  public final TextView tvStudentTitle;

  private LayoutModifyScoreBinding(@NonNull CardView rootView, @NonNull AppCompatEditText etScore,
      @NonNull DivideLinearLayout llBottomLayout, @NonNull LinearLayout llStudentName,
      @NonNull LinearLayout llTime, @NonNull View spline, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvPopTitle,
      @NonNull AppCompatTextView tvStudentName, @NonNull TextView tvStudentTitle) {
    this.rootView = rootView;
    this.etScore = etScore;
    this.llBottomLayout = llBottomLayout;
    this.llStudentName = llStudentName;
    this.llTime = llTime;
    this.spline = spline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPopTitle = tvPopTitle;
    this.tvStudentName = tvStudentName;
    this.tvStudentTitle = tvStudentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself and bind can cast it; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.layout_modify_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyScoreBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it names the view that findViewById could not
    // find.
    int id;
    missingId: {
      id = R.id.etScore;
      AppCompatEditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      // A found view of the wrong class, e.g. a plain LinearLayout under llBottomLayout, throws
      // ClassCastException here instead of the missing-view error.
      DivideLinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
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

      id = R.id.tvPopTitle;
      AppCompatTextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentTitle;
      TextView tvStudentTitle = rootView.findViewById(id);
      if (tvStudentTitle == null) {
        break missingId;
      }

      // All ten children exist at this point; the CardView cast throws ClassCastException if the
      // layout root is some other type.
      return new LayoutModifyScoreBinding((CardView) rootView, etScore, llBottomLayout,
          llStudentName, llTime, spline, tvCancel, tvConfirm, tvPopTitle, tvStudentName,
          tvStudentTitle);
    }
    // If both tvCancel and tvConfirm are missing, the search stops at tvCancel, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
