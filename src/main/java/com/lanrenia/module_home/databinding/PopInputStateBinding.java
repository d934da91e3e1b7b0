/*
 * Binds pop_input_state, a ConstraintLayout root holding an AppCompatImageView, a plain View, two
 * TextViews and a SuperTextView. An inflate overload inflates the layout and optionally attaches
 * it, then hands the tree to bind; bind can also take a tree inflated elsewhere. It resolves five
 * IDs in order and returns a holder with all of them set, or throws naming the first ID it could
 * not find.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class PopInputStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final SuperTextView tvTip;

  private PopInputStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View spline, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull SuperTextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.spline = spline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputStateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent and without layout parameters from one, so the caller
    // decides where and how it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by the addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_input_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputStateBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // With ivIcon present but tvCancel and tvTip missing, the block stops at tvCancel and the
    // message names only tvCancel.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.spline;
      // Typed as plain View, so a view of any class with this ID satisfies the check.
      View spline = rootView.findViewById(id);
      if (spline == null) {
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

      id = R.id.tvTip;
      SuperTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must itself be a ConstraintLayout or the cast throws.
      return new PopInputStateBinding((ConstraintLayout) rootView, ivIcon, spline, tvCancel,
          tvConfirm, tvTip);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
