/*
 * Binds the layout_custom_edittext layout, a RelativeLayout root holding an EditText and a
 * TextView. inflate delegates to bind, which finds et and then tv and throws a
 * NullPointerException naming the first missing id. The public root field is the layout root
 * itself, so it and getRoot() return the same RelativeLayout.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class LayoutCustomEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  /**
   * Set from the root cast in bind, not from a lookup, so it is never a separate child view.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tv;

  private LayoutCustomEdittextBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull RelativeLayout root, @NonNull TextView tv) {
    this.rootView = rootView;
    this.et = et;
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEdittextBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException
      // before tv is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new LayoutCustomEdittextBinding((RelativeLayout) rootView, et, root, tv);
    }
    // getResourceName reports the id in package:type/entry form, and the message prefix is
    // concatenated with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
