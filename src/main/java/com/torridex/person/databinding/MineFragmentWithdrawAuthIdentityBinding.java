/*
 * Binds the identity-verification form: a title, an ID-number input with its caption, two document
 * image slots with upload labels, an error text and a completion button. inflate builds the tree
 * from the layout resource and hands the root to bind. bind resolves the children by id in a fixed
 * order, stores them in final fields and fails on the first one that cannot be found. Code driving
 * the form reads and writes these fields, for example the input's text and the image views,
 * instead of searching ids again.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class MineFragmentWithdrawAuthIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ConstraintLayout clIdcard;

  @NonNull
  public final ImageView ivLicenceBack;

  @NonNull
  public final ImageView ivLicenceFace;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final EditText tvSfz;

  @NonNull
  public final TextView tvSfzTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadBack;

  @NonNull
  public final TextView tvUploadFace;

  private MineFragmentWithdrawAuthIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull ConstraintLayout clIdcard,
      @NonNull ImageView ivLicenceBack, @NonNull ImageView ivLicenceFace,
      @NonNull TextView tvErrorDes, @NonNull EditText tvSfz, @NonNull TextView tvSfzTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvUploadBack, @NonNull TextView tvUploadFace) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.clIdcard = clIdcard;
    this.ivLicenceBack = ivLicenceBack;
    this.ivLicenceFace = ivLicenceFace;
    this.tvErrorDes = tvErrorDes;
    this.tvSfz = tvSfz;
    this.tvSfzTitle = tvSfzTitle;
    this.tvTitle = tvTitle;
    this.tvUploadBack = tvUploadBack;
    this.tvUploadFace = tvUploadFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWithdrawAuthIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached to any container and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWithdrawAuthIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params. Attachment happens below, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_withdraw_auth_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWithdrawAuthIdentityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the view that was not found and skips the constructor, so a partial
    // binding is never returned.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cl_idcard;
      ConstraintLayout clIdcard = rootView.findViewById(id);
      if (clIdcard == null) {
        break missingId;
      }

      id = R.id.iv_licence_back;
      ImageView ivLicenceBack = rootView.findViewById(id);
      if (ivLicenceBack == null) {
        break missingId;
      }

      id = R.id.iv_licence_face;
      ImageView ivLicenceFace = rootView.findViewById(id);
      if (ivLicenceFace == null) {
        break missingId;
      }

      id = R.id.tv_error_des;
      TextView tvErrorDes = rootView.findViewById(id);
      if (tvErrorDes == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment to EditText carries an implicit cast. If the
      // layout declares another view type under this id, ClassCastException is thrown rather than
      // the missing-view error.
      id = R.id.tv_sfz;
      EditText tvSfz = rootView.findViewById(id);
      if (tvSfz == null) {
        break missingId;
      }

      id = R.id.tv_sfz_title;
      TextView tvSfzTitle = rootView.findViewById(id);
      if (tvSfzTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_back;
      TextView tvUploadBack = rootView.findViewById(id);
      if (tvUploadBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_face;
      TextView tvUploadFace = rootView.findViewById(id);
      if (tvUploadFace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The unchecked cast throws ClassCastException for any
      // other top-level type.
      return new MineFragmentWithdrawAuthIdentityBinding((RelativeLayout) rootView, btnComplete,
          clIdcard, ivLicenceBack, ivLicenceFace, tvErrorDes, tvSfz, tvSfzTitle, tvTitle,
          tvUploadBack, tvUploadFace);
    }
    // getResourceName expands the numeric id to package:type/entry form, making the message point
    // to the exact layout entry. Lookups stop at the first absent view, so at most one id is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
