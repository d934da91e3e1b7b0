/*
 * Binds a layout whose single element is a StateTextView, so the binding's root and its
 * tvNameTitle field are the same view. inflate creates the view unattached and optionally adds it
 * to the parent. bind then wraps it without any id lookup.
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

public final class SelectItemTextviewBinding implements ViewBinding {
  @NonNull
  private final StateTextView rootView;

  @NonNull
  public final StateTextView tvNameTitle;

  private SelectItemTextviewBinding(@NonNull StateTextView rootView,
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
  public static SelectItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemTextviewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only guard; a non-null root that is
    // not a StateTextView fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    StateTextView tvNameTitle = (StateTextView) rootView;

    return new SelectItemTextviewBinding((StateTextView) rootView, tvNameTitle);
  }
}
