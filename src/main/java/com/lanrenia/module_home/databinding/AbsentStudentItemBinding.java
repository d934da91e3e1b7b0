/*
 * Wraps one inflated absent_student_item layout, whose root is a CardView, and holds typed
 * references to its seven child views so callers skip repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which finds each child by ID, stops at the first one
 * that is missing, and otherwise builds the immutable binding; bind can also wrap a tree inflated
 * elsewhere.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class AbsentStudentItemBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; this view, not the binding, is what gets added to the screen.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHeadIcon;

  @NonNull
  public final AppCompatTextView tvClassNum;

  @NonNull
  public final AppCompatTextView tvClassType;

  @NonNull
  public final AppCompatTextView tvLicenseType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoneText;

  /**
   * Typed as SuperTextView, so the lookup in bind casts to it and a view of another type under
   * this ID fails with ClassCastException.
   */
  @NonNull
  public final SuperTextView tvSubjectNum;

  private AbsentStudentItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivHeadIcon, @NonNull AppCompatTextView tvClassNum,
      @NonNull AppCompatTextView tvClassType, @NonNull AppCompatTextView tvLicenseType,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoneText,
      @NonNull SuperTextView tvSubjectNum) {
    this.rootView = rootView;
    this.ivHeadIcon = ivHeadIcon;
    this.tvClassNum = tvClassNum;
    this.tvClassType = tvClassType;
    this.tvLicenseType = tvLicenseType;
    this.tvName = tvName;
    this.tvPhoneText = tvPhoneText;
    this.tvSubjectNum = tvSubjectNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbsentStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbsentStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the root's layout parameters be generated from it; attachment is left
    // to addView below, so the returned view is always the layout root. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.absent_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbsentStudentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first in this
      // sequence is named.
      id = R.id.ivHeadIcon;
      AppCompatImageView ivHeadIcon = rootView.findViewById(id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.tvClassNum;
      AppCompatTextView tvClassNum = rootView.findViewById(id);
      if (tvClassNum == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      AppCompatTextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvLicenseType;
      AppCompatTextView tvLicenseType = rootView.findViewById(id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneText;
      AppCompatTextView tvPhoneText = rootView.findViewById(id);
      if (tvPhoneText == null) {
        break missingId;
      }

      id = R.id.tvSubjectNum;
      SuperTextView tvSubjectNum = rootView.findViewById(id);
      if (tvSubjectNum == null) {
        break missingId;
      }

      return new AbsentStudentItemBinding((CardView) rootView, ivHeadIcon, tvClassNum, tvClassType,
          tvLicenseType, tvName, tvPhoneText, tvSubjectNum);
    }
    // Reached only by a break, with id still naming the failed view; if tvName is absent, the
    // message ends with the resource name of R.id.tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
