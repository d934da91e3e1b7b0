/*
 * Binds the bottom_school_detail_first_share_dialog layout. bind looks up seven child views by id
 * in a fixed order, takes the root as llRoot, and builds the binding only if all were found;
 * otherwise it throws a NullPointerException naming the first absent id. Fields are final and
 * non-null once built.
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

public final class BottomSchoolDetailFirstShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomDialogRootView;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * Refers to the root view, the same object getRoot returns.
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

  /**
   * Private so that only bind, after its checks, constructs a binding.
   */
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
    // Neither a parent nor attaching, so the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSchoolDetailFirstShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent, which bind needs; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.bottom_school_detail_first_share_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSchoolDetailFirstShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Holds the id of the lookup in progress so a break can report which view was missing.
    missingId: {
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

      // Taken straight from the root with no lookup and no id update; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvCommit;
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
    // Resolves the last assigned id to its full resource name, e.g. a missing tvCommit yields one
    // ending in id/tvCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
