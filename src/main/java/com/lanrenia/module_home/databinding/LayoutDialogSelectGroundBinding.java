/*
 * Binds the bottom dialog layout for picking a ground: a ConstraintLayout root that is also the
 * dialog container, a SelectGridLayout, and cancel and confirm text views. The inflate overloads
 * inflate layout_dialog_select_ground and call bind. bind looks up three ids in order and either
 * returns the binding or throws a NullPointerException naming the first absent id.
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

import com.torridex.widget.library.widget.SelectGridLayout;
import com.lanrenia.module_home.R;

public final class LayoutDialogSelectGroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself. bind fills it by casting the root, so it needs no id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBottomDialog;

  @NonNull
  public final SelectGridLayout selectLayoutGround;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private LayoutDialogSelectGroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomDialog, @NonNull SelectGridLayout selectLayoutGround,
      @NonNull TextView tvCancel, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layoutBottomDialog = layoutBottomDialog;
    this.selectLayoutGround = selectLayoutGround;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSelectGroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then attaches manually when asked. attachToParent true with a
   * null parent throws NullPointerException at addView.
   */
  @NonNull
  public static LayoutDialogSelectGroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_select_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root that contains selectLayoutGround, tvCancel and tvSure.
   */
  @NonNull
  public static LayoutDialogSelectGroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the dialog container, so this cast, not findViewById, supplies the
      // field. A root of another type fails here before any lookup.
      ConstraintLayout layoutBottomDialog = (ConstraintLayout) rootView;

      // The first lookup. If this view is missing, the error names selectLayoutGround, and the two
      // text views are not checked.
      id = R.id.selectLayoutGround;
      SelectGridLayout selectLayoutGround = rootView.findViewById(id);
      if (selectLayoutGround == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded.
      return new LayoutDialogSelectGroundBinding((ConstraintLayout) rootView, layoutBottomDialog,
          selectLayoutGround, tvCancel, tvSure);
    }
    // Turns the id left in id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
