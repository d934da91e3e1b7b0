/*
 * Holds the views of the dialog_native layout: a LinearLayout root, the lay_apps LinearLayout and
 * two TextViews. inflate creates the tree and passes it to bind. bind resolves the three ids in
 * order and returns a holder only when all of them are present; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class DialogNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layApps;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView title;

  private DialogNativeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layApps,
      @NonNull TextView negativeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.layApps = layApps;
    this.negativeButton = negativeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies LayoutParams. The
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.lay_apps;
      LinearLayout layApps = rootView.findViewById(id);
      if (layApps == null) {
        break missingId;
      }

      // Two of the three ids come from other modules' R classes: negativeButton from the login
      // module and title from a library package. Both must still match views inside this tree.
      id = com.torridex.login.R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = com.lihang.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException
      // after all the lookups have succeeded.
      return new DialogNativeBinding((LinearLayout) rootView, layApps, negativeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
