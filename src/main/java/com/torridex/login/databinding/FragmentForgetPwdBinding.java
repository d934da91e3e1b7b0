/*
 * Holds typed references to the seven named children of the fragment_forget_pwd layout plus its
 * ConstraintLayout root. The inflate overloads build the view tree without letting the inflater
 * attach it, optionally add it to the parent, and pass it to bind. bind finds each child by ID in
 * a fixed order and constructs the binding only when all are found. Any absent child aborts with a
 * NullPointerException naming that ID.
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

public final class FragmentForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginEditText etLoginAccountNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNameSubTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSendVerificationCode;

  /**
   * Private so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginEditText etLoginAccountNumber, @NonNull ImageView ivBack,
      @NonNull TextView tvAccountError, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvNameSubTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvSendVerificationCode) {
    this.rootView = rootView;
    this.etLoginAccountNumber = etLoginAccountNumber;
    this.ivBack = ivBack;
    this.tvAccountError = tvAccountError;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNameSubTitle = tvNameSubTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvSendVerificationCode = tvSendVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the view is added once, by addView; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order; the first null breaks out with id set to the missing view, so the
    // later lookups are skipped.
    missingId: {
      id = R.id.etLoginAccountNumber;
      // findViewById searches the whole subtree, so the view may sit at any depth below the root;
      // the result takes the type of the local variable.
      LoginEditText etLoginAccountNumber = rootView.findViewById(id);
      if (etLoginAccountNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAccountError;
      TextView tvAccountError = rootView.findViewById(id);
      if (tvAccountError == null) {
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

      id = R.id.tvSendVerificationCode;
      TextView tvSendVerificationCode = rootView.findViewById(id);
      if (tvSendVerificationCode == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout as the layout's top element; any other root
      // throws ClassCastException here, not the missing-ID error.
      return new FragmentForgetPwdBinding((ConstraintLayout) rootView, etLoginAccountNumber, ivBack,
          tvAccountError, tvLoginTitle, tvNameSubTitle, tvNameTitle, tvSendVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
