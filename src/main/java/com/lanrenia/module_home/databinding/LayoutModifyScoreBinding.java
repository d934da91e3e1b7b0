/*
 * Binds the layout_modify_score layout, a CardView holding an editable text field, three
 * LinearLayout-based containers, a plain View and five text views. An instance comes from an
 * inflate overload, which inflates and optionally attaches the tree, or from bind on a tree
 * inflated elsewhere, and inflate always finishes through bind. bind resolves ten child views by
 * ID and either returns a holder with every field set or throws, so callers never get a partly
 * filled holder.
 */
package com.lanrenia.module_home.databinding;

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
import com.lanrenia.module_home.R;

public final class LayoutModifyScoreBinding implements ViewBinding {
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
  public final TextView tvPopTitle;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final TextView tvStudentTitle;

  private LayoutModifyScoreBinding(@NonNull CardView rootView, @NonNull AppCompatEditText etScore,
      @NonNull DivideLinearLayout llBottomLayout, @NonNull LinearLayout llStudentName,
      @NonNull LinearLayout llTime, @NonNull View spline, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvPopTitle,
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
    // With no parent, the inflater does not turn the root's XML layout attributes into layout
    // parameters, so whoever adds the root to a container later decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here while attaching stays manual below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_modify_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyScoreBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // Ten lookups run in declaration order; if both etScore and tvConfirm are absent, the block
    // stops at etScore and only that ID appears in the exception.
    missingId: {
      id = R.id.etScore;
      AppCompatEditText etScore = rootView.findViewById(id);
      if (etScore == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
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
      // Typed as plain View, so a view of any class carrying this ID passes the check.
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
      TextView tvPopTitle = rootView.findViewById(id);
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

      // Reaching this line means all ten lookups were non-null, and the root must itself be a
      // CardView for the cast to succeed.
      return new LayoutModifyScoreBinding((CardView) rootView, etScore, llBottomLayout,
          llStudentName, llTime, spline, tvCancel, tvConfirm, tvPopTitle, tvStudentName,
          tvStudentTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message ends
    // in id/etScore rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
