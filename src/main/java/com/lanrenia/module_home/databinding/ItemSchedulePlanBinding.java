package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

/**
 * Binding for item_schedule_plan, rooted at a ConstraintLayout and holding the list view
 * rvPreSchedule plus two container layouts.
 */
public final class ItemSchedulePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final RecyclerView rvPreSchedule;

  @NonNull
  public final LinearLayoutCompat tlCycle;

  private ItemSchedulePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSchedule, @NonNull RecyclerView rvPreSchedule,
      @NonNull LinearLayoutCompat tlCycle) {
    this.rootView = rootView;
    this.llSchedule = llSchedule;
    this.rvPreSchedule = rvPreSchedule;
    this.tlCycle = tlCycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static ItemSchedulePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   *     attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   */
  @NonNull
  public static ItemSchedulePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the view is added to it below just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_schedule_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchedulePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // On the first null lookup the break skips construction and falls through to the throw with
    // that view's ID.
    missingId: {
      id = R.id.llSchedule;
      LinearLayout llSchedule = rootView.findViewById(id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.rvPreSchedule;
      RecyclerView rvPreSchedule = rootView.findViewById(id);
      if (rvPreSchedule == null) {
        break missingId;
      }

      id = R.id.tlCycle;
      LinearLayoutCompat tlCycle = rootView.findViewById(id);
      if (tlCycle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemSchedulePlanBinding((ConstraintLayout) rootView, llSchedule, rvPreSchedule,
          tlCycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
