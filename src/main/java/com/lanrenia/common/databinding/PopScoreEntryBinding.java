/*
 * Holds typed references to the child views of the pop_score_entry layout, whose root is a
 * CardView. Both inflate overloads inflate the layout unattached, add it to the parent by hand if
 * asked, and then hand the root to bind. bind looks up each required child by ID in a fixed order.
 * If any lookup returns null, no binding is made and a NullPointerException names the first
 * missing resource. Otherwise every view is passed to the private constructor, so all public
 * fields are non-null once an instance exists.
 */
package com.lanrenia.common.databinding;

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

import com.lanrenia.common.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so callers can use each field
 * without null checks.
 */
public final class PopScoreEntryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given, so a root that is not a CardView fails
   * with ClassCastException.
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
   * Private and only reached from the end of bind's labeled block, which is where the all-non-null
   * guarantee comes from.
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
    // With a null parent, the inflated root gets no layout params from a parent and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScoreEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. Attaching is done separately on the next lines, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_score_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScoreEntryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the exception below can report
    // which view was absent.
    int id;
    // Each lookup breaks out of this block on null. Falling through to the return inside means all
    // fifteen children were found.
    missingId: {
      id = R.id.etGrades;
      // findViewById searches rootView itself and all of its descendants, so a matching ID
      // anywhere in the tree counts as found.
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

      // The root is cast here, only after every child has been found, so a wrong root type
      // surfaces only when the layout is otherwise complete.
      return new PopScoreEntryBinding((CardView) rootView, etGrades, etRemarks, llBottomLayout,
          rbFail, rbSuccess, rgGrade, snSubject, tvBasePopTitle, tvCancel, tvConfirm, tvLabelGrades,
          tvLabelStudentName, tvLabelSubject, tvStudentName, tvSubject);
    }
    // Turns the numeric ID into its full resource name, such as "package:id/etGrades", so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
