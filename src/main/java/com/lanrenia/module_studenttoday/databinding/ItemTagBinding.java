/*
 * Binds R.layout.item_tag, a RelativeLayout holding an add-label image and a tag text view.
 * inflate builds the view and delegates to bind, which finds both children by id and either
 * returns an instance with both set or throws naming the first absent id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddLabel;

  @NonNull
  public final AppCompatTextView tvTag;

  private ItemTagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAddLabel, @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.ivAddLabel = ivAddLabel;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw below reports ivAddLabel if that view is missing
    // and tvTag otherwise. Casting the root to RelativeLayout throws ClassCastException for any
    // other root type.
    missingId: {
      id = R.id.ivAddLabel;
      AppCompatImageView ivAddLabel = rootView.findViewById(id);
      if (ivAddLabel == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemTagBinding((RelativeLayout) rootView, ivAddLabel, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
