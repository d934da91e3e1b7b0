/*
 * Binds the fragment_verification layout, exposing its ConstraintLayout root, the same object
 * again as clRoot, and eight children found by ID. inflate creates the view tree detached, adds it
 * to the parent only on request, and calls bind. bind casts the root first, then looks up each
 * child in order, and returns a binding only when all are present. The first missing child raises
 * a NullPointerException naming its ID.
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

import com.torridex.login.R;
import com.torridex.login.VerificationView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and clRoot are interchangeable.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvVerificationError;

  @NonNull
  public final TextView tvVerificationSubTitle;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * VerificationView is a type from this module; the layout must declare that class at this ID or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VerificationView verificationView;

  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvResend, @NonNull TextView tvSendVerifyCode,
      @NonNull TextView tvVerificationError, @NonNull TextView tvVerificationSubTitle,
      @NonNull TextView tvVerificationTitle, @NonNull VerificationView verificationView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBack = ivBack;
    this.tvLoginTitle = tvLoginTitle;
    this.tvResend = tvResend;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvVerificationError = tvVerificationError;
    this.tvVerificationSubTitle = tvVerificationSubTitle;
    this.tvVerificationTitle = tvVerificationTitle;
    this.verificationView = verificationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so addView below is the only attach; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the clRoot view.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // clRoot cannot be missing, so the lookups start here, and id is set before the first
      // possible break.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvVerificationError;
      TextView tvVerificationError = rootView.findViewById(id);
      if (tvVerificationError == null) {
        break missingId;
      }

      id = R.id.tvVerificationSubTitle;
      TextView tvVerificationSubTitle = rootView.findViewById(id);
      if (tvVerificationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvVerificationTitle;
      TextView tvVerificationTitle = rootView.findViewById(id);
      if (tvVerificationTitle == null) {
        break missingId;
      }

      id = R.id.verificationView;
      VerificationView verificationView = rootView.findViewById(id);
      if (verificationView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as clRoot, both from the same
      // cast at the top of the block.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, clRoot, ivBack,
          tvLoginTitle, tvResend, tvSendVerifyCode, tvVerificationError, tvVerificationSubTitle,
          tvVerificationTitle, verificationView);
    }
    // Example: if tvResend is missing, ivBack and tvLoginTitle were found, id is R.id.tvResend,
    // and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
