/*
 * Binds the fragment_change_password layout: three AppCompatEditTexts, three DivideLinearLayout
 * containers from the project's widget library, a TitleBar and an AppCompatTextView under a
 * ConstraintLayout root. inflate produces the tree and passes its root to bind, which resolves all
 * eight children by ID before calling the private constructor, so a binding never exists with a
 * missing field. The fields are public and final, so callers read the views directly; any text or
 * state lives in the views, not in the binding.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.person.R;
import com.torridex.widget.library.widget.DivideLinearLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DivideLinearLayout confirmll;

  @NonNull
  public final AppCompatEditText etNewPwdInput;

  @NonNull
  public final AppCompatEditText etNewPwdInputAgain;

  @NonNull
  public final AppCompatEditText etOldPwdInput;

  @NonNull
  public final DivideLinearLayout newll;

  @NonNull
  public final DivideLinearLayout oldll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * Argument order matches the field order and bind's lookup order; the three edit texts share one
   * type, as do the three containers, so swapping, say, etNewPwdInput and etOldPwdInput in this
   * call would still compile.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DivideLinearLayout confirmll, @NonNull AppCompatEditText etNewPwdInput,
      @NonNull AppCompatEditText etNewPwdInputAgain, @NonNull AppCompatEditText etOldPwdInput,
      @NonNull DivideLinearLayout newll, @NonNull DivideLinearLayout oldll,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.confirmll = confirmll;
    this.etNewPwdInput = etNewPwdInput;
    this.etNewPwdInputAgain = etNewPwdInputAgain;
    this.etOldPwdInput = etOldPwdInput;
    this.newll = newll;
    this.oldll = oldll;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow alphabetical ID order; on a missing view the break leaves id at that view,
    // e.g. if newll is absent, the first four lookups succeed, oldll onward are skipped and the
    // message names newll.
    missingId: {
      id = R.id.confirmll;
      DivideLinearLayout confirmll = rootView.findViewById(id);
      if (confirmll == null) {
        break missingId;
      }

      id = R.id.etNewPwdInput;
      AppCompatEditText etNewPwdInput = rootView.findViewById(id);
      if (etNewPwdInput == null) {
        break missingId;
      }

      id = R.id.etNewPwdInputAgain;
      AppCompatEditText etNewPwdInputAgain = rootView.findViewById(id);
      if (etNewPwdInputAgain == null) {
        break missingId;
      }

      id = R.id.etOldPwdInput;
      AppCompatEditText etOldPwdInput = rootView.findViewById(id);
      if (etOldPwdInput == null) {
        break missingId;
      }

      id = R.id.newll;
      DivideLinearLayout newll = rootView.findViewById(id);
      if (newll == null) {
        break missingId;
      }

      id = R.id.oldll;
      DivideLinearLayout oldll = rootView.findViewById(id);
      if (oldll == null) {
        break missingId;
      }

      // The same titleBar ID name is used by other layouts in this package, but findViewById only
      // searches under rootView, so it resolves within this layout.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, confirmll,
          etNewPwdInput, etNewPwdInputAgain, etOldPwdInput, newll, oldll, titleBar, tvConfirm);
    }
    // The message is the fixed prefix plus the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
