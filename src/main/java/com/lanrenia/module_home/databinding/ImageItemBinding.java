/*
 * Binds the image_item layout, whose whole tree is a single AppCompatImageView with no children to
 * look up.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

import java.util.Objects;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView tvModule;

  private ImageItemBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView tvModule) {
    this.rootView = rootView;
    this.tvModule = tvModule;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // With no child ids to search, this null check is the only validation; a null rootView throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // tvModule is the root itself, so both fields refer to the same view. The cast throws
    // ClassCastException if rootView is any other view type.
    AppCompatImageView tvModule = (AppCompatImageView) rootView;

    return new ImageItemBinding((AppCompatImageView) rootView, tvModule);
  }
}
