/*
 * Binds the agreement_item layout, whose only exposed child is a SuperTextView from the project's
 * widget library, under a ConstraintLayout root; bind looks that child up by ID and either wraps
 * both views or throws naming the missing ID, and inflate feeds it a freshly inflated tree.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;
import com.torridex.widget.library.widget.SuperTextView;

public final class AgreementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperTextView tvItemAgreement;

  private AgreementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperTextView tvItemAgreement) {
    this.rootView = rootView;
    this.tvItemAgreement = tvItemAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view keeps no parent layout params and is not attached; a caller
    // with a container can use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agreement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, on the break path id can only hold R.id.tvItemAgreement.
    missingId: {
      id = R.id.tvItemAgreement;
      SuperTextView tvItemAgreement = rootView.findViewById(id);
      if (tvItemAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new AgreementItemBinding((ConstraintLayout) rootView, tvItemAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
