/*
 * Holds the views of the save_reason_dialog layout under a LinearLayoutCompat root: a reason
 * EditText, a bottom layout, cancel and confirm TextViews and a title. Both inflate overloads end
 * in bind, so every instance is built by looking up each child by id under the inflated root. bind
 * either returns a binding with all five children found or throws a NullPointerException naming
 * the first id it could not find, so callers never get a partly filled binding.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.torridex.widget.library.widget.DivideTextView;
import com.torridex.xjy.module_task.R;

public final class SaveReasonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final DivideLinearLayout layoutBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final DivideTextView tvTitle;

  private SaveReasonDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText edtReason, @NonNull DivideLinearLayout layoutBottom,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull DivideTextView tvTitle) {
    this.rootView = rootView;
    this.edtReason = edtReason;
    this.layoutBottom = layoutBottom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the parent can still supply layout params;
    // attaching happens only in addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.save_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveReasonDialogBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the code
    // after the block reports only the first missing view in lookup order; if both tvCancel and
    // tvTitle are absent, the message names tvCancel.
    missingId: {
      id = R.id.edtReason;
      EditText edtReason = rootView.findViewById(id);
      if (edtReason == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      DivideLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      DivideTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all five children were found.
      return new SaveReasonDialogBinding((LinearLayoutCompat) rootView, edtReason, layoutBottom,
          tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
