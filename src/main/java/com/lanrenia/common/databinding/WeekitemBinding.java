/*
 * Binds the weekitem layout, whose root is a TableRow and which exposes no child views. Because
 * there is nothing to look up, bind only checks the root for null and casts it.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class WeekitemBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private WeekitemBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the TableRow itself. A parent must
    // be supplied when attachToParent is true.
    View root = inflater.inflate(R.layout.weekitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekitemBinding bind(@NonNull View rootView) {
    // This explicit check gives a clear NullPointerException, where a cast would silently pass
    // null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableRow throws ClassCastException here.
    return new WeekitemBinding((TableRow) rootView);
  }
}
