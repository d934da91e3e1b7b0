/*
 * Binds the item_task_graduation_confirm layout, whose root is an LCardView holding four
 * TextViews. inflate produces the tree and bind finds tv2, tvConfirm, tvGrades and tvTime by ID in
 * that order, throwing a NullPointerException naming the first absent one.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

import www.linwg.org.lib.LCardView;

public final class ItemTaskGraduationConfirmBinding implements ViewBinding {
  /**
   * Kept private and typed as LCardView so getRoot can return the card type without a cast at call
   * sites.
   */
  @NonNull
  private final LCardView rootView;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGrades;

  @NonNull
  public final TextView tvTime;

  private ItemTaskGraduationConfirmBinding(@NonNull LCardView rootView, @NonNull TextView tv2,
      @NonNull TextView tvConfirm, @NonNull TextView tvGrades, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvGrades = tvGrades;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskGraduationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGraduationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but attaching is deferred to
    // addView so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_task_graduation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGraduationConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before searching so that a break leaves the failing ID for the
    // message after the block.
    missingId: {
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGrades;
      TextView tvGrades = rootView.findViewById(id);
      if (tvGrades == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all four views exist; a root that is not an LCardView throws
      // ClassCastException.
      return new ItemTaskGraduationConfirmBinding((LCardView) rootView, tv2, tvConfirm, tvGrades,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
