/*
 * Binds the report_rootnode_provider layout, a ConstraintLayout root holding two TextViews, tvIcon
 * and tvNameTitle. bind finds both by id, tvIcon first, and returns a holder only when both exist.
 * Otherwise it throws a NullPointerException naming the missing id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class ReportRootnodeProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvNameTitle;

  private ReportRootnodeProviderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportRootnodeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportRootnodeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws at addView below; with false, the root is
    // returned detached.
    View root = inflater.inflate(R.layout.report_rootnode_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportRootnodeProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvIcon is missing, the method reports tvIcon and never searches for tvNameTitle, so at
    // most one missing id is reported per call.
    missingId: {
      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ReportRootnodeProviderBinding((ConstraintLayout) rootView, tvIcon, tvNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
