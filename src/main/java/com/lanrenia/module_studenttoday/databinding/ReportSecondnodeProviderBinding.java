/*
 * Binds the report_secondnode_provider layout: a ConstraintLayout root with four TextViews,
 * tvIcon, tvIconOther, tvNameOther and tvNameTitle. inflate reads the layout and calls bind, which
 * searches for the four views in that order. bind stops at the first absent view and throws a
 * NullPointerException with its resource name. When all four are present, it returns a holder
 * whose fields point at them.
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

public final class ReportSecondnodeProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconOther;

  @NonNull
  public final TextView tvNameOther;

  @NonNull
  public final TextView tvNameTitle;

  private ReportSecondnodeProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIcon, @NonNull TextView tvIconOther, @NonNull TextView tvNameOther,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvIconOther = tvIconOther;
    this.tvNameOther = tvNameOther;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportSecondnodeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportSecondnodeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.report_secondnode_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportSecondnodeProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from here carries the current id to the error path after the block, so the first
    // missing view of the four is the one named.
    missingId: {
      id = R.id.tvIcon;
      TextView tvIcon = rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvIconOther;
      TextView tvIconOther = rootView.findViewById(id);
      if (tvIconOther == null) {
        break missingId;
      }

      id = R.id.tvNameOther;
      TextView tvNameOther = rootView.findViewById(id);
      if (tvNameOther == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // A ClassCastException here means the root passed to bind was not a ConstraintLayout, even
      // though all four children were found.
      return new ReportSecondnodeProviderBinding((ConstraintLayout) rootView, tvIcon, tvIconOther,
          tvNameOther, tvNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
