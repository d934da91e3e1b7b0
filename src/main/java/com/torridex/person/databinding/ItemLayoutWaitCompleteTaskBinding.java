/*
 * Binds the item_layout_wait_complete_task layout: a root ConstraintLayout and four plain
 * TextViews for an action title, amount, info and student name. inflate optionally attaches the
 * inflated tree and then calls bind. bind checks the four ids in order and only constructs the
 * binding when all are found.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;

public final class ItemLayoutWaitCompleteTaskBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvActionTitle;

  public final TextView tvAmount;

  public final TextView tvInfo;

  public final TextView tvStudentName;

  private ItemLayoutWaitCompleteTaskBinding(ConstraintLayout rootView, TextView tvActionTitle,
      TextView tvAmount, TextView tvInfo, TextView tvStudentName) {
    this.rootView = rootView;
    this.tvActionTitle = tvActionTitle;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvStudentName = tvStudentName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutWaitCompleteTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params; attachToParent true needs it non-null because addView is
   * called on it.
   */
  public static ItemLayoutWaitCompleteTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_wait_complete_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Since every field is a plain TextView, any TextView subclass in the layout satisfies the
   * lookups. Only a missing id, or a view that is not a TextView at all, stops the bind.
   */
  public static ItemLayoutWaitCompleteTaskBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here mix snake case (tv_action_title, tv_info) with camel case. The field names hide
      // this, so check the layout before renaming.
      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemLayoutWaitCompleteTaskBinding((ConstraintLayout) rootView, tvActionTitle,
          tvAmount, tvInfo, tvStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
