/*
 * Binds a popup layout whose CardView root holds two AppCompatEditText inputs, a RadioGroup and
 * two RadioButtons, a Spinner, several TextView labels and two AppCompatTextView actions. Both
 * inflate overloads funnel into bind. bind resolves the fifteen child views one after another in
 * the order shown and constructs the binding only after every lookup succeeds. The resulting
 * object is immutable, so callers read its public fields directly to fill in or read back the
 * form.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class PopScoreEntryBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot, which returns the concrete CardView
   * type rather than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText etGrades;

  @NonNull
  public final AppCompatEditText etRemarks;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final RadioButton rbFail;

  @NonNull
  public final RadioButton rbSuccess;

  @NonNull
  public final RadioGroup rgGrade;

  @NonNull
  public final Spinner snSubject;

  @NonNull
  public final TextView tvBasePopTitle;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvLabelGrades;

  @NonNull
  public final TextView tvLabelStudentName;

  @NonNull
  public final TextView tvLabelSubject;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null, all found under the same root.
   */
  private PopScoreEntryBinding(@NonNull CardView rootView, @NonNull AppCompatEditText etGrades,
      @NonNull AppCompatEditText etRemarks, @NonNull LinearLayout llBottomLayout,
      @NonNull RadioButton rbFail, @NonNull RadioButton rbSuccess, @NonNull RadioGroup rgGrade,
      @NonNull Spinner snSubject, @NonNull TextView tvBasePopTitle,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull TextView tvLabelGrades, @NonNull TextView tvLabelStudentName,
      @NonNull TextView tvLabelSubject, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.etGrades = etGrades;
    this.etRemarks = etRemarks;
    this.llBottomLayout = llBottomLayout;
    this.rbFail = rbFail;
    this.rbSuccess = rbSuccess;
    this.rgGrade = rgGrade;
    this.snSubject = snSubject;
    this.tvBasePopTitle = tvBasePopTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLabelGrades = tvLabelGrades;
    this.tvLabelStudentName = tvLabelStudentName;
    this.tvLabelSubject = tvLabelSubject;
    this.tvStudentName = tvStudentName;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScoreEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for layout params and is not attached by the
    // inflater. When attachToParent is true it is added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_score_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScoreEntryBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives a break and can
    // be turned into a readable resource name for the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If, say, rgGrade is missing, the
      // first five views were found, the exception names the rgGrade id, and the nine remaining
      // views are never searched.
      id = R.id.etGrades;
      AppCompatEditText etGrades = rootView.findViewById(id);
      if (etGrades == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      AppCompatEditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.rbFail;
      RadioButton rbFail = rootView.findViewById(id);
      if (rbFail == null) {
        break missingId;
      }

      id = R.id.rbSuccess;
      RadioButton rbSuccess = rootView.findViewById(id);
      if (rbSuccess == null) {
        break missingId;
      }

      id = R.id.rgGrade;
      RadioGroup rgGrade = rootView.findViewById(id);
      if (rgGrade == null) {
        break missingId;
      }

      id = R.id.snSubject;
      Spinner snSubject = rootView.findViewById(id);
      if (snSubject == null) {
        break missingId;
      }

      id = R.id.tvBasePopTitle;
      TextView tvBasePopTitle = rootView.findViewById(id);
      if (tvBasePopTitle == null) {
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

      id = R.id.tvLabelGrades;
      TextView tvLabelGrades = rootView.findViewById(id);
      if (tvLabelGrades == null) {
        break missingId;
      }

      id = R.id.tvLabelStudentName;
      TextView tvLabelStudentName = rootView.findViewById(id);
      if (tvLabelStudentName == null) {
        break missingId;
      }

      id = R.id.tvLabelSubject;
      TextView tvLabelSubject = rootView.findViewById(id);
      if (tvLabelSubject == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // Reaching this line means all fifteen lookups returned views; the root cast requires the
      // layout's top element to be a CardView.
      return new PopScoreEntryBinding((CardView) rootView, etGrades, etRemarks, llBottomLayout,
          rbFail, rbSuccess, rgGrade, snSubject, tvBasePopTitle, tvCancel, tvConfirm, tvLabelGrades,
          tvLabelStudentName, tvLabelSubject, tvStudentName, tvSubject);
    }
    // Only reached through a break. getResourceName converts the failing id into its
    // package-qualified resource name, and the NullPointerException carries it so the missing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
