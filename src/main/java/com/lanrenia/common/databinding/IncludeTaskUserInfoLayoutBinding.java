/*
 * Gives typed access to the include_task_user_info_layout layout: a ConstraintLayout root with two
 * image views, a LinearLayout and two text views among its descendants. Inflation by either
 * overload ends in bind, which looks up the five ids in declaration order and throws naming the
 * first absent one, so a returned binding never holds a null field. The binding keeps only these
 * references and no other state.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class IncludeTaskUserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final LinearLayout llShowStudentInfo;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvUserName;

  private IncludeTaskUserInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCallPhone,
      @NonNull LinearLayout llShowStudentInfo, @NonNull TextView tvClassType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCallPhone = ivCallPhone;
    this.llShowStudentInfo = llShowStudentInfo;
    this.tvClassType = tvClassType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTaskUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only supplies layout params, and addView
    // attaches when asked, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.include_task_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTaskUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = rootView.findViewById(id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.llShowStudentInfo;
      // A view with this id that is not a LinearLayout throws ClassCastException at this
      // assignment instead of being reported missing.
      LinearLayout llShowStudentInfo = rootView.findViewById(id);
      if (llShowStudentInfo == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new IncludeTaskUserInfoLayoutBinding((ConstraintLayout) rootView, ivAvatar, ivCallPhone,
          llShowStudentInfo, tvClassType, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
