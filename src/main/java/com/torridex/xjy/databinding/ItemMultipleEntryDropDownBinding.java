/*
 * Binds the item_multiple_entry_drop_down layout, a LinearLayout root holding an arrow image and a
 * text view. inflate delegates to bind, which finds ivArrow and then tv and throws a
 * NullPointerException naming the first missing id. The public rootView field and the private
 * rootView_ returned by getRoot hold the same LinearLayout, and both are set from the root cast.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class ItemMultipleEntryDropDownBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field. getRoot
   * returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemMultipleEntryDropDownBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivArrow, @NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.ivArrow = ivArrow;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMultipleEntryDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleEntryDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_entry_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleEntryDropDownBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      // rootView4 is the same view as the parameter, cast once here so it can be passed as the
      // public rootView field. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootView4 = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root is passed twice: first as the value getRoot returns, and again as the public
      // field.
      return new ItemMultipleEntryDropDownBinding((LinearLayout) rootView, ivArrow, rootView4, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
