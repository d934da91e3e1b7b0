/*
 * Wraps the selecte_item_view2 layout, whose root is itself a StateTextView, so getRoot() and
 * tvNameTitle return the same view object.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.state.StateTextView;
import com.torridex.xjy.module_task.R;

public final class SelecteItemView2Binding implements ViewBinding {
  @NonNull
  private final StateTextView rootView;

  @NonNull
  public final StateTextView tvNameTitle;

  private SelecteItemView2Binding(@NonNull StateTextView rootView,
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
  public static SelecteItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selecte_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteItemView2Binding bind(@NonNull View rootView) {
    // A null argument fails here with the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place; the root is cast directly, so a root of any other type throws
    // ClassCastException.
    StateTextView tvNameTitle = (StateTextView) rootView;
    return new SelecteItemView2Binding((StateTextView) rootView, tvNameTitle);
  }
}
