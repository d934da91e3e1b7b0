/*
 * Binds the fragment_reset_pwd layout: nine required children, two LoginEditText fields and seven
 * other views, plus the ConstraintLayout root. inflate builds the view tree detached, attaches it
 * only on request, and calls bind. bind finds each child by ID in order and creates the binding
 * only when none is missing; otherwise it throws a NullPointerException carrying the first missing
 * ID's name.
 */
package com.torridex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.login.LoginEditText;
import com.torridex.login.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginEditText etNewPwd;

  @NonNull
  public final LoginEditText etOldPwd;

  @NonNull
  public final ImageView ivResetBack;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNameSubTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNewError;

  @NonNull
  public final TextView tvOldError;

  @NonNull
  public final TextView tvRefreshPwd;

  /**
   * etNewPwd and etOldPwd are both LoginEditText and come first in this order, so reversing them
   * in the call below compiles but swaps the two fields.
   */
  private FragmentResetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginEditText etNewPwd, @NonNull LoginEditText etOldPwd,
      @NonNull ImageView ivResetBack, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvNameSubTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNewError, @NonNull TextView tvOldError, @NonNull TextView tvRefreshPwd) {
    this.rootView = rootView;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.ivResetBack = ivResetBack;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNameSubTitle = tvNameSubTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvNewError = tvNewError;
    this.tvOldError = tvOldError;
    this.tvRefreshPwd = tvRefreshPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; addView below does it once, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out with id holding that view's ID; the later lookups never run.
    missingId: {
      id = R.id.etNewPwd;
      LoginEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      LoginEditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.ivResetBack;
      ImageView ivResetBack = rootView.findViewById(id);
      if (ivResetBack == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvNameSubTitle;
      TextView tvNameSubTitle = rootView.findViewById(id);
      if (tvNameSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Example: if tvNewError is missing, id becomes R.id.tvNewError, the break skips tvOldError
      // and tvRefreshPwd, and the message names tvNewError.
      id = R.id.tvNewError;
      TextView tvNewError = rootView.findViewById(id);
      if (tvNewError == null) {
        break missingId;
      }

      id = R.id.tvOldError;
      TextView tvOldError = rootView.findViewById(id);
      if (tvOldError == null) {
        break missingId;
      }

      id = R.id.tvRefreshPwd;
      TextView tvRefreshPwd = rootView.findViewById(id);
      if (tvRefreshPwd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentResetPwdBinding((ConstraintLayout) rootView, etNewPwd, etOldPwd,
          ivResetBack, tvLoginTitle, tvNameSubTitle, tvNameTitle, tvNewError, tvOldError,
          tvRefreshPwd);
    }
    // getResourceName gives the package:type/entry name of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
