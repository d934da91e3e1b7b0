/*
 * Binds the layout_dialog_data_list layout that DataListDialog also uses, exposing its
 * RelativeLayout root, title, RecyclerView, divider, the row holding the cancel and confirm
 * buttons, and both buttons. Both inflate methods funnel into bind, which resolves the six child
 * views in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * DataListDialog looks up the same ids by hand rather than through this class, so renaming an id
 * in the layout affects both.
 */
package com.lanrenia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.baselibrary.R;

public final class LayoutDialogDataListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llConfirmCancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogDataListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDialogCancel, @NonNull Button btnDialogConfirm, @NonNull View line,
      @NonNull LinearLayout llConfirmCancel, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogConfirm = btnDialogConfirm;
    this.line = line;
    this.llConfirmCancel = llConfirmCancel;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only when asked, so parent is required
    // in that case and otherwise only guides layout parameters.
    View root = inflater.inflate(R.layout.layout_dialog_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDataListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with line and tv_title both absent, the
    // error names line because it is checked first.
    missingId: {
      id = R.id.btn_dialog_cancel;
      Button btnDialogCancel = rootView.findViewById(id);
      if (btnDialogCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = rootView.findViewById(id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_confirm_cancel;
      LinearLayout llConfirmCancel = rootView.findViewById(id);
      if (llConfirmCancel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout holds only while the layout's root element is a RelativeLayout.
      // llConfirmCancel is checked to be present, but its buttons are found from the root, not
      // from it.
      return new LayoutDialogDataListBinding((RelativeLayout) rootView, btnDialogCancel,
          btnDialogConfirm, line, llConfirmCancel, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
