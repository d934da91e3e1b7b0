/*
 * Binds item_section_content, whose whole layout is one AppCompatCheckedTextView. bind has no
 * child lookups, so the binding's single public field and its root are the same view. inflate
 * creates that view and delegates to bind.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

import java.util.Objects;

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView tvChildTitle;

  private ItemSectionContentBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView tvChildTitle) {
    this.rootView = rootView;
    this.tvChildTitle = tvChildTitle;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView; with no children to
    // find, this is the only failure besides the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the only view, so tvChildTitle and getRoot return the same object; a root of any
    // other type throws ClassCastException here.
    AppCompatCheckedTextView tvChildTitle = (AppCompatCheckedTextView) rootView;

    return new ItemSectionContentBinding((AppCompatCheckedTextView) rootView, tvChildTitle);
  }
}
