/*
 * Binds fragment_student_record, whose root is a NestedScrollView holding two RecyclerViews and
 * two CheckedTextViews. inflate creates the tree and delegates to bind. bind resolves the four
 * children by id and either returns a binding with all of them or throws, naming the first one it
 * could not find.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class FragmentStudentRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * rvExamList and rvTrainList share a type, so only their ids tell them apart; swapping those ids
   * in the layout would silently swap which list each field points to.
   */
  @NonNull
  public final RecyclerView rvExamList;

  @NonNull
  public final RecyclerView rvTrainList;

  /**
   * tvText1 and tvText2 are also the same type and are told apart only by id; the binding stores
   * the views, while any checked state stays on the views themselves.
   */
  @NonNull
  public final CheckedTextView tvText1;

  @NonNull
  public final CheckedTextView tvText2;

  private FragmentStudentRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvExamList, @NonNull RecyclerView rvTrainList,
      @NonNull CheckedTextView tvText1, @NonNull CheckedTextView tvText2) {
    this.rootView = rootView;
    this.rvExamList = rvExamList;
    this.rvTrainList = rvTrainList;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Lookups stop at the first miss: with tvText1 and tvText2 both absent, the break happens at
    // tvText1 and tvText2 is never searched.
    missingId: {
      id = R.id.rvExamList;
      RecyclerView rvExamList = rootView.findViewById(id);
      if (rvExamList == null) {
        break missingId;
      }

      id = R.id.rvTrainList;
      RecyclerView rvTrainList = rootView.findViewById(id);
      if (rvTrainList == null) {
        break missingId;
      }

      id = R.id.tvText1;
      CheckedTextView tvText1 = rootView.findViewById(id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      CheckedTextView tvText2 = rootView.findViewById(id);
      if (tvText2 == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all four children are found, so a root of
      // another type throws ClassCastException here.
      return new FragmentStudentRecordBinding((NestedScrollView) rootView, rvExamList, rvTrainList,
          tvText1, tvText2);
    }
    // getResourceName maps the id to "package:id/name", so a missing tvText1 gives a message
    // ending in "id/tvText1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
