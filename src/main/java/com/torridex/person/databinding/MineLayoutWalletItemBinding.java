/*
 * Binds the wallet item layout: a wallet title, a wallet text and an amount text arranged in two
 * relative rows separated by two divider views. inflate builds the tree from the layout resource
 * and hands the root to bind. bind collects the children by id into final fields. The clWallet
 * field is the root itself rather than a searched child, so it and getRoot return the same
 * ConstraintLayout. Code filling in an amount or caption writes to these fields directly.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class MineLayoutWalletItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWalletNum;

  @NonNull
  public final TextView tvAmountText;

  @NonNull
  public final TextView tvMyWalletText;

  @NonNull
  public final TextView tvMyWalletTitle;

  private MineLayoutWalletItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWallet, @NonNull View line, @NonNull View line2,
      @NonNull RelativeLayout rlWallet, @NonNull RelativeLayout rlWalletNum,
      @NonNull TextView tvAmountText, @NonNull TextView tvMyWalletText,
      @NonNull TextView tvMyWalletTitle) {
    this.rootView = rootView;
    this.clWallet = clWallet;
    this.line = line;
    this.line2 = line2;
    this.rlWallet = rlWallet;
    this.rlWalletNum = rlWalletNum;
    this.tvAmountText = tvAmountText;
    this.tvMyWalletText = tvMyWalletText;
    this.tvMyWalletTitle = tvMyWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineLayoutWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineLayoutWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root. Attaching stays manual,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.mine_layout_wallet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineLayoutWalletItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here. id keeps that view's identifier and the constructor is never
    // reached.
    missingId: {
      // The outer container field is the root, obtained by cast, not by id. A root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout clWallet = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rlWallet;
      RelativeLayout rlWallet = rootView.findViewById(id);
      if (rlWallet == null) {
        break missingId;
      }

      id = R.id.rl_wallet_num;
      RelativeLayout rlWalletNum = rootView.findViewById(id);
      if (rlWalletNum == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      TextView tvAmountText = rootView.findViewById(id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvMyWalletText;
      TextView tvMyWalletText = rootView.findViewById(id);
      if (tvMyWalletText == null) {
        break missingId;
      }

      id = R.id.tvMyWalletTitle;
      TextView tvMyWalletTitle = rootView.findViewById(id);
      if (tvMyWalletTitle == null) {
        break missingId;
      }

      // Root and clWallet are the same object passed twice. getRoot and the field therefore stay
      // interchangeable only while both come from this cast.
      return new MineLayoutWalletItemBinding((ConstraintLayout) rootView, clWallet, line, line2,
          rlWallet, rlWalletNum, tvAmountText, tvMyWalletText, tvMyWalletTitle);
    }
    // Only the first absent view in the order line, line2, rlWallet, rl_wallet_num, then the three
    // texts is reported, by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
