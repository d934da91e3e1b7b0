/*
 * Binds selecte_item_view, a layout whose root is itself a StateTextView, so no child lookup is
 * needed. bind checks the root for null, casts it, and uses the same object both as the root and
 * as tvNameTitle.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.state.StateTextView;
import com.lanrenia.module_studenttoday.R;

public final class SelecteItemViewBinding implements ViewBinding {
  @NonNull
  private final StateTextView rootView;

  @NonNull
  public final StateTextView tvNameTitle;

  private SelecteItemViewBinding(@NonNull StateTextView rootView,
      @NonNull StateTextView tvNameTitle) {
    this.rootView = rootView;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public StateTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelecteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selecte_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteItemViewBinding bind(@NonNull View rootView) {
    // Unlike the id lookups in the other holders, the only failure checked is a null root; any
    // non-null view goes on to the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvNameTitle and getRoot return one and the same view; a root of any other class throws
    // ClassCastException here.
    StateTextView tvNameTitle = (StateTextView) rootView;

    return new SelecteItemViewBinding((StateTextView) rootView, tvNameTitle);
  }
}
