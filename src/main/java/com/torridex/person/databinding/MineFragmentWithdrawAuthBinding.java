/*
 * Binds the withdraw-auth screen layout: a header with back button, status bar strip and title,
 * two auth rows each with an icon and label, and two ViewStubs for the identity and wx sections.
 * inflate creates the tree and passes it to bind. bind resolves each child by id in declaration
 * order and fails on the first one absent. The container field is not looked up but is the root
 * itself, so it and getRoot refer to the same LinearLayout. The stubs are held unexpanded, so code
 * that shows a section must inflate the matching stub through these fields.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class MineFragmentWithdrawAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIdentityAuth;

  @NonNull
  public final AppCompatImageView ivWxAuth;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIdentityAuth;

  @NonNull
  public final TextView tvWxAuth;

  @NonNull
  public final ViewStub vsIdentity;

  @NonNull
  public final ViewStub vsWx;

  private MineFragmentWithdrawAuthBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIdentityAuth,
      @NonNull AppCompatImageView ivWxAuth, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeader, @NonNull View statusBar, @NonNull TextView title,
      @NonNull TextView tvIdentityAuth, @NonNull TextView tvWxAuth, @NonNull ViewStub vsIdentity,
      @NonNull ViewStub vsWx) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIdentityAuth = ivIdentityAuth;
    this.ivWxAuth = ivWxAuth;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.statusBar = statusBar;
    this.title = title;
    this.tvIdentityAuth = tvIdentityAuth;
    this.tvWxAuth = tvWxAuth;
    this.vsIdentity = vsIdentity;
    this.vsWx = vsWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller must add it to a container
    // or use it as a content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentWithdrawAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only to derive layout params. Attaching is done by hand, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_withdraw_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentWithdrawAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here. id then names the view that was missing, and the
    // constructor call is skipped.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_auth;
      AppCompatImageView ivIdentityAuth = rootView.findViewById(id);
      if (ivIdentityAuth == null) {
        break missingId;
      }

      id = R.id.iv_wx_auth;
      AppCompatImageView ivWxAuth = rootView.findViewById(id);
      if (ivWxAuth == null) {
        break missingId;
      }

      // No search is needed here because the container is the root view itself. The unchecked cast
      // throws ClassCastException if the layout's top element is not a LinearLayout, before the
      // remaining ids are checked.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_identity_auth;
      TextView tvIdentityAuth = rootView.findViewById(id);
      if (tvIdentityAuth == null) {
        break missingId;
      }

      id = R.id.tv_wx_auth;
      TextView tvWxAuth = rootView.findViewById(id);
      if (tvWxAuth == null) {
        break missingId;
      }

      // Each stub stays in the tree only until it is inflated. After that it removes itself, so
      // these fields then refer to views no longer in the hierarchy.
      id = R.id.vs_identity;
      ViewStub vsIdentity = rootView.findViewById(id);
      if (vsIdentity == null) {
        break missingId;
      }

      id = R.id.vs_wx;
      ViewStub vsWx = rootView.findViewById(id);
      if (vsWx == null) {
        break missingId;
      }

      // Root and container are passed as the same object. Changing one of these fields alone would
      // make them diverge.
      return new MineFragmentWithdrawAuthBinding((LinearLayout) rootView, ivBack, ivIdentityAuth,
          ivWxAuth, llContainer, llHeader, statusBar, title, tvIdentityAuth, tvWxAuth, vsIdentity,
          vsWx);
    }
    // The numeric id is resolved to its package:type/entry name so the exception says which view
    // the layout lacks. Only the first gap in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
