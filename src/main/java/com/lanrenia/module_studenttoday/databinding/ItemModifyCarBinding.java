/*
 * Binds item_modify_car, a ConstraintLayout item with a single SuperTextView child. Both inflate
 * overloads end in bind, which looks up that one child and either returns a binding or throws a
 * NullPointerException naming its id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_studenttoday.R;

public final class ItemModifyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tvCarNum;

  private ItemModifyCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tvCarNum) {
    this.rootView = rootView;
    this.tvCarNum = tvCarNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached and without a parent, so it gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params and still returns the
    // item's root.
    View root = inflater.inflate(R.layout.item_modify_car, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifyCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only possible missing-view error names tvCarNum.
      id = R.id.tvCarNum;
      SuperTextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemModifyCarBinding((ConstraintLayout) rootView, tvCarNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
