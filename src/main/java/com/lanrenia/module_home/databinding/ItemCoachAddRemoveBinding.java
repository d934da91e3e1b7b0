/*
 * Binds the item_coach_add_remove layout, a LinearLayout root with two TextViews, through an
 * inflate-then-bind path. inflate builds the tree, and bind finds tvCoachName and tvRemove by id
 * and wraps them together with the root.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ItemCoachAddRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvRemove;

  private ItemCoachAddRemoveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCoachName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvCoachName = tvCoachName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachAddRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachAddRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coach_add_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after addView has
    // already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static ItemCoachAddRemoveBinding bind(@NonNull View rootView) {
    int id;
    // With two lookups, id ends as R.id.tvCoachName if the first fails and as R.id.tvRemove if
    // only the second fails; that value decides which view the exception names.
    missingId: {
      id = R.id.tvCoachName;
      TextView tvCoachName = rootView.findViewById(id);
      if (tvCoachName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ItemCoachAddRemoveBinding((LinearLayout) rootView, tvCoachName, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
