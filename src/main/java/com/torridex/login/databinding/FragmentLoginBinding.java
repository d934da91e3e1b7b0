/*
 * Gives typed access to fourteen named children of the fragment_login layout and its
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, then call bind. bind looks each child up by ID in a fixed order and builds the
 * binding only when every lookup succeeds. The first absent child ends the search with a
 * NullPointerException naming it, so callers never receive a binding with a null field.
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

import com.hjq.bar.TitleBar;
import com.torridex.login.LoginEditText;
import com.torridex.login.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LoginEditText, so the layout must use that class; a different view type at this ID
   * fails in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoginEditText etLoginAccountNumber;

  @NonNull
  public final LoginEditText etLoginPassWord;

  @NonNull
  public final ImageView ivWeChatLogin;

  /**
   * TitleBar comes from the com.hjq.bar library and is located the same way as the other views.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNameSubTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegisterAndLogin;

  /**
   * Many parameters share the TextView type, so the call in bind must pass them in this exact
   * order; a swap still compiles but binds the wrong views.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginEditText etLoginAccountNumber, @NonNull LoginEditText etLoginPassWord,
      @NonNull ImageView ivWeChatLogin, @NonNull TitleBar titleBar,
      @NonNull TextView tvAccountError, @NonNull TextView tvForgetPwd, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvNameSubTitle,
      @NonNull TextView tvNameTitle, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvPasswordError, @NonNull TextView tvProtocol,
      @NonNull TextView tvRegisterAndLogin) {
    this.rootView = rootView;
    this.etLoginAccountNumber = etLoginAccountNumber;
    this.etLoginPassWord = etLoginPassWord;
    this.ivWeChatLogin = ivWeChatLogin;
    this.titleBar = titleBar;
    this.tvAccountError = tvAccountError;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNameSubTitle = tvNameSubTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPasswordError = tvPasswordError;
    this.tvProtocol = tvProtocol;
    this.tvRegisterAndLogin = tvRegisterAndLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root element are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false and addView is used instead, so the root is added at most
    // once; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.etLoginAccountNumber;
      LoginEditText etLoginAccountNumber = rootView.findViewById(id);
      if (etLoginAccountNumber == null) {
        break missingId;
      }

      id = R.id.etLoginPassWord;
      LoginEditText etLoginPassWord = rootView.findViewById(id);
      if (etLoginPassWord == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = rootView.findViewById(id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAccountError;
      TextView tvAccountError = rootView.findViewById(id);
      if (tvAccountError == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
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

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      TextView tvPasswordError = rootView.findViewById(id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRegisterAndLogin;
      TextView tvRegisterAndLogin = rootView.findViewById(id);
      if (tvRegisterAndLogin == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout as the layout's top element; any other root
      // throws ClassCastException here, after all children were found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, etLoginAccountNumber,
          etLoginPassWord, ivWeChatLogin, titleBar, tvAccountError, tvForgetPwd, tvLogin,
          tvLoginTitle, tvNameSubTitle, tvNameTitle, tvOtherLogin, tvPasswordError, tvProtocol,
          tvRegisterAndLogin);
    }
    // Example: if tvForgetPwd is absent, the first five lookups succeed, the break leaves id as
    // R.id.tvForgetPwd, the last eight lookups are skipped, and the message ends with that ID's
    // resource name in package:id/tvForgetPwd form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
