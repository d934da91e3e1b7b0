/*
 * Binds the frag_task_take_examiner layout, a LinearLayout root that holds a DropDownMenu widget.
 * inflate builds the tree and passes it to bind, which finds the menu by id or throws naming the
 * missing id.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.dropdownmenu.DropDownMenu;
import com.torridex.xjy.module_task.R;

public final class FragTaskTakeExaminerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu dropMenuLayout;

  private FragTaskTakeExaminerBinding(@NonNull LinearLayout rootView,
      @NonNull DropDownMenu dropMenuLayout) {
    this.rootView = rootView;
    this.dropMenuLayout = dropMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTaskTakeExaminerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTaskTakeExaminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params. Adding the view to the parent is left
    // to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_task_take_examiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTaskTakeExaminerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      // With a single lookup, the only missing-view error this bind can raise names
      // dropMenuLayout.
      id = R.id.dropMenuLayout;
      DropDownMenu dropMenuLayout = rootView.findViewById(id);
      if (dropMenuLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragTaskTakeExaminerBinding((LinearLayout) rootView, dropMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
