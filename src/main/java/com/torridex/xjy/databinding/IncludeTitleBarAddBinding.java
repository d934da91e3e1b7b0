/*
 * Binds the include_title_bar_add layout: a RelativeLayout root with a back image, a save text and
 * a title text. inflate delegates to bind, which checks the three children in the order ivBack,
 * tvSave, tvTitle and throws a NullPointerException naming the first one missing. The title bar
 * container needs no lookup because it is the root itself, so rlTitle and getRoot() return the
 * same object.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class IncludeTitleBarAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same RelativeLayout instance that getRoot returns, set from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private IncludeTitleBarAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_bar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBarAddBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The back arrow's id constant comes from com.torridex.person.R, not from this package's R.
      id = com.torridex.person.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.torridex.person.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      // No null check is needed here because the root is the view itself. The only way this step
      // fails is a ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tvSave;
      TextView tvSave = rootView.findViewById(R.id.tvSave);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeTitleBarAddBinding((RelativeLayout) rootView, ivBack, rlTitle, tvSave,
          tvTitle);
    }
    // id holds the constant of the first failed lookup, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
