/*
 * Binds the dialog_native layout: bind looks up three child views by id and passes them with the
 * root to the private constructor, throwing a NullPointerException that names the first missing
 * id.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class DialogNativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layApps;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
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
    // Inflates with no parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root; attaching is done below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNativeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // The id is lay_apps while the field is layApps.
      id = R.id.lay_apps;
      LinearLayout layApps = rootView.findViewById(id);
      if (layApps == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogNativeBinding((LinearLayout) rootView, layApps, negativeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
