/*
 * Binds the bottom_school_detail_first_share_dialog layout into one object with a final public
 * field per view: a LinearLayout root, two nested LinearLayouts and five TextViews. inflate builds
 * the tree and hands it to bind. bind looks the views up in a fixed order and stops at the first
 * missing one, which it reports by resource name in a NullPointerException. bind needs no
 * inflater, so it also works on a tree inflated elsewhere, provided the root is a LinearLayout.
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

public final class BottomSchoolDetailFirstShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomDialogRootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * This is the same object as the root returned by getRoot(), because bind fills it by casting
   * the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvShareCopyUrl;

  @NonNull
  public final TextView tvShareQrCode;

  @NonNull
  public final TextView tvShareWeChart;

  @NonNull
  public final TextView tvShareWeChartFriend;

  private BottomSchoolDetailFirstShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDialogRootView, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRoot, @NonNull TextView tvCommit, @NonNull TextView tvShareCopyUrl,
      @NonNull TextView tvShareQrCode, @NonNull TextView tvShareWeChart,
      @NonNull TextView tvShareWeChartFriend) {
    this.rootView = rootView;
    this.bottomDialogRootView = bottomDialogRootView;
    this.llMenu = llMenu;
    this.llRoot = llRoot;
    this.tvCommit = tvCommit;
    this.tvShareCopyUrl = tvShareCopyUrl;
    this.tvShareQrCode = tvShareQrCode;
    this.tvShareWeChart = tvShareWeChart;
    this.tvShareWeChartFriend = tvShareWeChartFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSchoolDetailFirstShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSchoolDetailFirstShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies its LayoutParams here. If attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_school_detail_first_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSchoolDetailFirstShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the first missing view. For example, if
      // bottomDialogRootView is present but llMenu is absent, the break leaves id at R.id.llMenu
      // and the message names that entry.
      id = R.id.bottomDialogRootView;
      LinearLayout bottomDialogRootView = rootView.findViewById(id);
      if (bottomDialogRootView == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // There is no lookup for the root. If the root is not a LinearLayout, this throws
      // ClassCastException, but only after the two checks above have passed.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Unlike the other ids here, tvCommit's id is taken from the login module's R class.
      id = com.torridex.login.R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvShareCopyUrl;
      TextView tvShareCopyUrl = rootView.findViewById(id);
      if (tvShareCopyUrl == null) {
        break missingId;
      }

      id = R.id.tvShareQrCode;
      TextView tvShareQrCode = rootView.findViewById(id);
      if (tvShareQrCode == null) {
        break missingId;
      }

      id = R.id.tvShareWeChart;
      TextView tvShareWeChart = rootView.findViewById(id);
      if (tvShareWeChart == null) {
        break missingId;
      }

      id = R.id.tvShareWeChartFriend;
      TextView tvShareWeChartFriend = rootView.findViewById(id);
      if (tvShareWeChartFriend == null) {
        break missingId;
      }

      return new BottomSchoolDetailFirstShareDialogBinding((LinearLayout) rootView,
          bottomDialogRootView, llMenu, llRoot, tvCommit, tvShareCopyUrl, tvShareQrCode,
          tvShareWeChart, tvShareWeChartFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
