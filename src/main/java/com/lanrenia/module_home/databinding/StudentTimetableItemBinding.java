/*
 * Holds direct references to the views of the student timetable item layout, whose root is a
 * CardView. Callers either inflate the layout with one of the inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up each child once and throws if any
 * is absent, so every public field is non-null after construction.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class StudentTimetableItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final SuperTextView tvStudentName;

  @NonNull
  public final SuperTextView tvSubject;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private StudentTimetableItemBinding(@NonNull CardView rootView, @NonNull TextView tvClassType,
      @NonNull TextView tvDetail, @NonNull TextView tvSex, @NonNull SuperTextView tvStudentName,
      @NonNull SuperTextView tvSubject, @NonNull View view) {
    this.rootView = rootView;
    this.tvClassType = tvClassType;
    this.tvDetail = tvDetail;
    this.tvSex = tvSex;
    this.tvStudentName = tvStudentName;
    this.tvSubject = tvSubject;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentTimetableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentTimetableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters, but the view is attached
    // by hand so the inflater returns the item root rather than the parent; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.student_timetable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentTimetableItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Views are looked up in a fixed order, so when several are missing the error names the first
    // of them, for example tvClassType before tvDetail.
    missingId: {
      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      SuperTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      SuperTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; any other root type raises
      // ClassCastException.
      return new StudentTimetableItemBinding((CardView) rootView, tvClassType, tvDetail, tvSex,
          tvStudentName, tvSubject, view);
    }
    // Reached only through a break; the id is turned into its full resource name, in the
    // package:id/entry form, to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
