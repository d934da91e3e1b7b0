/*
 * Binds the timetable date item layout, whose root view is also its only bound view: a single
 * SuperTextView exposed both as the root and as tvTime. Both inflate methods lead to bind, which
 * does no child lookup.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class TimetableDateItemBinding implements ViewBinding {
  @NonNull
  private final SuperTextView rootView;

  @NonNull
  public final SuperTextView tvTime;

  private TimetableDateItemBinding(@NonNull SuperTextView rootView,
      @NonNull SuperTextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SuperTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timetable_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDateItemBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure checked here, and it is
    // reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as tvTime, so this cast throws ClassCastException if the layout root is any
    // other view type.
    SuperTextView tvTime = (SuperTextView) rootView;

    return new TimetableDateItemBinding((SuperTextView) rootView, tvTime);
  }
}
