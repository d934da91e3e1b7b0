/*
 * Binds the home_item_layout_timetab_confirm_title layout, a ConstraintLayout with one required
 * TextView. inflate creates the layout and passes it to bind, which finds the TextView and stores
 * it with the root in final fields, or throws if it is absent.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class HomeItemLayoutTimetabConfirmTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataTitle;

  private HomeItemLayoutTimetabConfirmTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDataTitle) {
    this.rootView = rootView;
    this.tvDataTitle = tvDataTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemLayoutTimetabConfirmTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemLayoutTimetabConfirmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_layout_timetab_confirm_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemLayoutTimetabConfirmTitleBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing case is handled directly here instead of through a
    // labeled block; the NullPointerException names tv_data_title by its resource name.
    int id = R.id.tv_data_title;
    TextView tvDataTitle = rootView.findViewById(id);
    if (tvDataTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root is a ConstraintLayout.
    return new HomeItemLayoutTimetabConfirmTitleBinding((ConstraintLayout) rootView, tvDataTitle);
  }
}
