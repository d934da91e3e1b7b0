/*
 * Binds the include_default_title_bar layout, whose root is itself a TitleBar from the com.hjq.bar
 * library, so bind does no child lookups. The root is cast once and stored in two fields.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.lanrenia.common.R;

public final class IncludeDefaultTitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final TitleBar defTitleBar;

  private IncludeDefaultTitleBarBinding(@NonNull TitleBar rootView,
      @NonNull TitleBar defTitleBar) {
    this.rootView = rootView;
    this.defTitleBar = defTitleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDefaultTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_default_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDefaultTitleBarBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and leave both non-null fields null; here
    // it throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException.
    TitleBar defTitleBar = (TitleBar) rootView;

    return new IncludeDefaultTitleBarBinding((TitleBar) rootView, defTitleBar);
  }
}
