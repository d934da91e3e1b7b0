/*
 * Binds the student-timetable layout: a drop-down menu plus a search area made of an edit field, a
 * clear icon, a container and a search label, all under a ConstraintLayout root. inflate creates
 * the tree from R.layout.fragment_student_timetable and hands it to bind. bind resolves the five
 * views by id and fails on the first one that is absent.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.dropdownmenu.DropDownMenu;
import com.lanrenia.module_home.R;

public final class FragmentStudentTimetableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DropDownMenu dropMenuLayout;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final AppCompatTextView tvSearch;

  private FragmentStudentTimetableBinding(@NonNull ConstraintLayout rootView,
      @NonNull DropDownMenu dropMenuLayout, @NonNull AppCompatEditText etSearch,
      @NonNull ImageView ivClear, @NonNull ConstraintLayout layoutSearch,
      @NonNull AppCompatTextView tvSearch) {
    this.rootView = rootView;
    this.dropMenuLayout = dropMenuLayout;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutSearch = layoutSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_timetable, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentTimetableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are searched in the order dropMenuLayout, etSearch, ivClear, layoutSearch, tvSearch;
    // e.g. with ivClear absent, two lookups succeed, id holds R.id.ivClear at the break, and the
    // last two views are never searched.
    missingId: {
      id = R.id.dropMenuLayout;
      DropDownMenu dropMenuLayout = rootView.findViewById(id);
      if (dropMenuLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentStudentTimetableBinding((ConstraintLayout) rootView, dropMenuLayout,
          etSearch, ivClear, layoutSearch, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
