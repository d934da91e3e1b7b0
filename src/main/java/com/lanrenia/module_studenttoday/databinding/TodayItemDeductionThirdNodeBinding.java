/*
 * Binds the two text views of the today_item_deduction_third_node layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and pass the root to bind. bind resolves
 * tv_reason and then tv_third_title, and it throws on the first one it cannot find.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class TodayItemDeductionThirdNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvThirdTitle;

  private TodayItemDeductionThirdNodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReason, @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.tvReason = tvReason;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayItemDeductionThirdNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayItemDeductionThirdNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.today_item_deduction_third_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayItemDeductionThirdNodeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup can be reported by name after
    // leaving the block.
    int id;
    missingId: {
      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new TodayItemDeductionThirdNodeBinding((LinearLayout) rootView, tvReason,
          tvThirdTitle);
    }
    // For example, a layout missing tv_third_title reaches this point with id set to
    // R.id.tv_third_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
