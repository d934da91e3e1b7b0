/*
 * Binds the week item layout, a TableRow whose children the binding does not hold, so the object
 * carries only the root. inflate creates the row unattached and optionally adds it to the parent
 * before bind wraps it.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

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
  public static WeekitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.weekitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekitemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are resolved here: bind only checks for null and casts, so the root must be a
    // TableRow or a ClassCastException is thrown.
    return new WeekitemBinding((TableRow) rootView);
  }
}
