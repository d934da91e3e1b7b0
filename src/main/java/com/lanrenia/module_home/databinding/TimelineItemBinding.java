/*
 * Binds the timeline item layout, a ConstraintLayout holding two AppCompatTextViews for a time and
 * a car code. Both inflate methods defer to bind, which finds the two views by id and returns a
 * binding only when both are present.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCarCode;

  @NonNull
  public final AppCompatTextView tvTime;

  private TimelineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCarCode, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvCarCode = tvCarCode;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root, which bind needs; a
    // given parent still supplies layout parameters, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.timeline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // tvCarCode is checked first, so if both views are missing the exception names tvCarCode.
      id = R.id.tvCarCode;
      AppCompatTextView tvCarCode = rootView.findViewById(id);
      if (tvCarCode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new TimelineItemBinding((ConstraintLayout) rootView, tvCarCode, tvTime);
    }
    // Only reached after a break, so id holds the first id that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
