/*
 * Binds the wx authorisation section layout: a title, a row with status icon and status text, a
 * descriptive text and a next button. inflate creates the tree and passes its root to bind. bind
 * finds each child by id, stores it in a final field and throws if one is absent. Callers update
 * the status icon and text through these fields and react to the button without further id
 * lookups.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class MineFragmentWithdrawAuthWxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatImageView ivAuthStatus;

  @NonNull
  public final LinearLayout llWxAuth;

  @NonNull
  public final TextView tvAuthStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wxAuthText;

  private MineFragmentWithdrawAuthWxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull AppCompatImageView ivAuthStatus,
      @NonNull LinearLayout llWxAuth, @NonNull TextView tvAuthStatus, @NonNull TextView tvTitle,
      @NonNull TextView wxAuthText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivAuthStatus = ivAuthStatus;
    this.llWxAuth = llWxAuth;
    this.tvAuthStatus = tvAuthStatus;
    this.tvTitle = tvTitle;
    this.wxAuthText = wxAuthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWithdrawAuthWxBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached. The caller attaches it, for example into an inflated stub
    // position or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWithdrawAuthWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true the view is added by
    // hand, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.mine_fragment_withdraw_auth_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWithdrawAuthWxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is updated before each search, so after a break it identifies the first missing view and
    // the constructor below is skipped.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      AppCompatImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.ll_wx_auth;
      LinearLayout llWxAuth = rootView.findViewById(id);
      if (llWxAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = rootView.findViewById(id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wxAuthText;
      TextView wxAuthText = rootView.findViewById(id);
      if (wxAuthText == null) {
        break missingId;
      }

      // The unchecked cast requires a RelativeLayout root. Any other top element throws
      // ClassCastException instead of reaching the error path.
      return new MineFragmentWithdrawAuthWxBinding((RelativeLayout) rootView, btnNext, ivAuthStatus,
          llWxAuth, tvAuthStatus, tvTitle, wxAuthText);
    }
    // The message names the missing view by its package:type/entry resource name, resolved from
    // the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
