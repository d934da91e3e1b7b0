/*
 * Wraps the inflated fragment_verify_login layout as a ViewBinding whose public final fields hold
 * one LoginEditText, two ImageViews and eight TextViews, with the ConstraintLayout root kept
 * private. Callers either call inflate, which inflates the layout and passes the resulting root to
 * bind, or call bind directly on an existing view. bind looks up every child by ID once, and the
 * object only holds references, so each field reaches the live view for as long as that hierarchy
 * exists.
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

public final class FragmentVerifyLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout; bind casts the given root to this
   * type, so a layout whose top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginEditText etLoginAccountNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final TextView tvAccountAndPassword;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvNameSubTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendVerifyCode;

  /**
   * Private so instances come only from bind, which passes a view here only after finding it,
   * keeping every field non-null as annotated.
   */
  private FragmentVerifyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginEditText etLoginAccountNumber, @NonNull ImageView ivBack,
      @NonNull ImageView ivWeChatLogin, @NonNull TextView tvAccountAndPassword,
      @NonNull TextView tvAccountError, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvNameSubTitle, @NonNull TextView tvNameTitle,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvProtocol,
      @NonNull TextView tvSendVerifyCode) {
    this.rootView = rootView;
    this.etLoginAccountNumber = etLoginAccountNumber;
    this.ivBack = ivBack;
    this.ivWeChatLogin = ivWeChatLogin;
    this.tvAccountAndPassword = tvAccountAndPassword;
    this.tvAccountError = tvAccountError;
    this.tvLoginTitle = tvLoginTitle;
    this.tvNameSubTitle = tvNameSubTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvOtherLogin = tvOtherLogin;
    this.tvProtocol = tvProtocol;
    this.tvSendVerifyCode = tvSendVerifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is inflated without parent
    // layout params and left detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still supplies layout params,
    // and the call returns the new layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_verify_login, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the first view not found; lookups after it never run.
    missingId: {
      id = R.id.etLoginAccountNumber;
      // findViewById searches rootView and its descendants; assigning to LoginEditText relies on
      // the view with this ID being that class.
      LoginEditText etLoginAccountNumber = rootView.findViewById(id);
      if (etLoginAccountNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWeChatLogin;
      ImageView ivWeChatLogin = rootView.findViewById(id);
      if (ivWeChatLogin == null) {
        break missingId;
      }

      id = R.id.tvAccountAndPassword;
      TextView tvAccountAndPassword = rootView.findViewById(id);
      if (tvAccountAndPassword == null) {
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

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSendVerifyCode;
      TextView tvSendVerifyCode = rootView.findViewById(id);
      if (tvSendVerifyCode == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentVerifyLoginBinding((ConstraintLayout) rootView, etLoginAccountNumber,
          ivBack, ivWeChatLogin, tvAccountAndPassword, tvAccountError, tvLoginTitle, tvNameSubTitle,
          tvNameTitle, tvOtherLogin, tvProtocol, tvSendVerifyCode);
    }
    // Turns the numeric ID into its resource name so the exception message, the fixed prefix plus
    // that name, shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
