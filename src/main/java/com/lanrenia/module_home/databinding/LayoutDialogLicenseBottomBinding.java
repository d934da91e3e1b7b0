/*
 * Binds the bottom dialog layout for choosing a license type: a ConstraintLayout root, a
 * SelectGridLayout, and cancel and confirm text views. inflate inflates
 * layout_dialog_license_bottom and passes its root to bind. bind takes the root as the dialog
 * container, resolves the three child ids in order, and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class LayoutDialogLicenseBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root cast, not from a lookup, so it can
   * never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout layoutBottomDialog;

  @NonNull
  public final SelectGridLayout selectLayoutLicenseType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  private LayoutDialogLicenseBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBottomDialog,
      @NonNull SelectGridLayout selectLayoutLicenseType, @NonNull TextView tvCancel,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.layoutBottomDialog = layoutBottomDialog;
    this.selectLayoutLicenseType = selectLayoutLicenseType;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogLicenseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root to parent only when attachToParent is true,
   * which requires a non-null parent. Passing parent still gives the root matching layout params.
   */
  @NonNull
  public static LayoutDialogLicenseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_license_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogLicenseBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root is itself the dialog container. The cast runs before any id is
      // checked, so a root that is not a ConstraintLayout throws ClassCastException at once.
      ConstraintLayout layoutBottomDialog = (ConstraintLayout) rootView;

      // If selectLayoutLicenseType is absent, id keeps this value, and tvCancel and tvSure are
      // never checked.
      id = R.id.selectLayoutLicenseType;
      SelectGridLayout selectLayoutLicenseType = rootView.findViewById(id);
      if (selectLayoutLicenseType == null) {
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

      // Passes the root twice, once as the root and once as layoutBottomDialog.
      return new LayoutDialogLicenseBottomBinding((ConstraintLayout) rootView, layoutBottomDialog,
          selectLayoutLicenseType, tvCancel, tvSure);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
