/*
 * Binds the fragment_auth_login layout: inflate builds the view tree and passes it to bind, which
 * finds the one required ProgressBar child and wraps it with the ConstraintLayout root. A missing
 * child makes bind throw rather than return a partial binding.
 */
package com.torridex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.login.R;

public final class FragmentAuthLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbWait;

  private FragmentAuthLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbWait) {
    this.rootView = rootView;
    this.pbWait = pbWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_auth_login, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the labelled block with id still naming the view that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.pbWait;
      ProgressBar pbWait = rootView.findViewById(id);
      if (pbWait == null) {
        break missingId;
      }

      return new FragmentAuthLoginBinding((ConstraintLayout) rootView, pbWait);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
