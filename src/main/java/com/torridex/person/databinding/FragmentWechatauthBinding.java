/*
 * Wraps the root ConstraintLayout of the fragment_wechatauth layout behind the ViewBinding
 * interface. The layout exposes no child views here, so binding only checks and casts the root.
 * Both inflate overloads end in bind, which builds the single instance.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class FragmentWechatauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWechatauthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWechatauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWechatauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_wechatauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWechatauthBinding bind(@NonNull View rootView) {
    // Fails at bind time rather than returning a binding whose getRoot would yield null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWechatauthBinding((ConstraintLayout) rootView);
  }
}
