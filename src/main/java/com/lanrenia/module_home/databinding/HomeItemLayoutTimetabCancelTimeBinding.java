/*
 * Binds the home_item_layout_timetab_cancel_time layout, whose RelativeLayout root holds two
 * TextViews. inflate creates the layout and bind resolves the children by id before the private
 * constructor stores everything in final fields. The root itself is also exposed as rlContainer
 * without a lookup. A missing child stops binding with a NullPointerException naming its id.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class HomeItemLayoutTimetabCancelTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  private HomeItemLayoutTimetabCancelTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvCancel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutTimetabCancelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutTimetabCancelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_layout_timetab_cancel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutTimetabCancelTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming it.
    int id;
    missingId: {
      // Taken from the root by a cast instead of findViewById, so it can never be the missing
      // view; a root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView and rlContainer are the same instance, so both the root field and rlContainer
      // point at one view.
      return new HomeItemLayoutTimetabCancelTimeBinding((RelativeLayout) rootView, rlContainer,
          tvCancel, tvTime);
    }
    // Only tv_cancel or tv_time can reach this line, with id holding whichever was not found
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
