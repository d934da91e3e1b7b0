/*
 * Wraps the date item layout, whose root element is itself a StateTextView. tvNameTitle is not
 * searched for by id but is the root view, so both references point to one object. Inflation goes
 * through the three-argument inflate overload and ends in bind.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.state.StateTextView;
import com.torridex.xjy.R;

public final class SelecteDateItemViewBinding implements ViewBinding {
  @NonNull
  private final StateTextView rootView;

  @NonNull
  public final StateTextView tvNameTitle;

  private SelecteDateItemViewBinding(@NonNull StateTextView rootView,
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
  public static SelecteDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selecte_date_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteDateItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the inflated root is a StateTextView; a view of any other class throws
    // ClassCastException, and nothing inside the root is looked up.
    StateTextView tvNameTitle = (StateTextView) rootView;

    return new SelecteDateItemViewBinding((StateTextView) rootView, tvNameTitle);
  }
}
