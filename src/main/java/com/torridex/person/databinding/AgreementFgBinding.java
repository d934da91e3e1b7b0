/*
 * Binds the agreement_fg layout, exposing its RecyclerView and a TitleBar from the com.hjq.bar
 * library beside the ConstraintLayout root. inflate builds the view tree and hands its root to
 * bind, which resolves both children by ID and constructs the binding only if each is found.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.person.R;

public final class AgreementFgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final TitleBar titleBar;

  private AgreementFgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAgreement, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvAgreement = rvAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params while still returning the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.agreement_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementFgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if rvAgreement is found but titleBar is not, the exception
    // names the titleBar ID.
    missingId: {
      id = R.id.rvAgreement;
      RecyclerView rvAgreement = rootView.findViewById(id);
      if (rvAgreement == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new AgreementFgBinding((ConstraintLayout) rootView, rvAgreement, titleBar);
    }
    // The message is the fixed prefix plus the resource name, so logs show which view ID the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
