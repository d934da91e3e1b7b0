/*
 * Holds direct references to the views of the layout_exam_times layout, whose root is a CardView.
 * Callers either inflate the layout through an inflate overload or pass an already inflated tree
 * to bind, and both paths end in bind. bind looks up a LinearLayout and two text views by ID and
 * builds the holder only when all three are found, so a holder never has a missing field.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class LayoutExamTimesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llStudentName;

  @NonNull
  public final SuperTextView tvAm;

  @NonNull
  public final AppCompatTextView tvPm;

  private LayoutExamTimesBinding(@NonNull CardView rootView, @NonNull LinearLayout llStudentName,
      @NonNull SuperTextView tvAm, @NonNull AppCompatTextView tvPm) {
    this.rootView = rootView;
    this.llStudentName = llStudentName;
    this.tvAm = tvAm;
    this.tvPm = tvPm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExamTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent without adding the view. The explicit addView below does the attaching, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exam_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExamTimesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still holding that
    // lookup's ID, so only the first missing view is named.
    missingId: {
      id = R.id.llStudentName;
      LinearLayout llStudentName = rootView.findViewById(id);
      if (llStudentName == null) {
        break missingId;
      }

      id = R.id.tvAm;
      SuperTextView tvAm = rootView.findViewById(id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tvPm;
      AppCompatTextView tvPm = rootView.findViewById(id);
      if (tvPm == null) {
        break missingId;
      }

      // The view passed to bind must itself be a CardView, or this cast throws ClassCastException.
      return new LayoutExamTimesBinding((CardView) rootView, llStudentName, tvAm, tvPm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
