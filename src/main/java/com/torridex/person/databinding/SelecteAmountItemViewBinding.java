/*
 * Binds a layout whose only view is a StateTextView. inflate builds it and bind wraps the root,
 * exposing it both through getRoot and as the tvNameTitle field.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;
import com.torridex.widget.library.widget.state.StateTextView;

import java.util.Objects;

public final class SelecteAmountItemViewBinding implements ViewBinding {
  @NonNull
  private final StateTextView rootView;

  @NonNull
  public final StateTextView tvNameTitle;

  private SelecteAmountItemViewBinding(@NonNull StateTextView rootView,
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
  public static SelecteAmountItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root. The caller must add it or return it, for example from an adapter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelecteAmountItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Manual attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.selecte_amount_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelecteAmountItemViewBinding bind(@NonNull View rootView) {
    // Unlike lookups by id, nothing can be missing here, so the only check is that the root itself
    // is non-null. A null root throws with "rootView" as the message.
    Objects.requireNonNull(rootView, "rootView");

    // The title view is the root, so the unchecked cast throws ClassCastException if the layout's
    // single element is not a StateTextView.
    StateTextView tvNameTitle = (StateTextView) rootView;

    return new SelecteAmountItemViewBinding((StateTextView) rootView, tvNameTitle);
  }
}
