/*
 * Binds the bottom_school_detail_share_dialog layout: bind finds six child views by id, reuses the
 * root as llroot, and passes all of them to the private constructor, so every public field refers
 * to a view that was present when bind ran.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class BottomSchoolDetailShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomDialogRootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The root view under another name; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llroot;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvShareWeChart;

  @NonNull
  public final TextView tvShareWeChartFriend;

  private BottomSchoolDetailShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDialogRootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llroot, @NonNull TextView tvCommit,
      @NonNull TextView tvShareWeChart, @NonNull TextView tvShareWeChartFriend) {
    this.rootView = rootView;
    this.bottomDialogRootView = bottomDialogRootView;
    this.ivShare = ivShare;
    this.llMenu = llMenu;
    this.llroot = llroot;
    this.tvCommit = tvCommit;
    this.tvShareWeChart = tvShareWeChart;
    this.tvShareWeChartFriend = tvShareWeChartFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSchoolDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attaching and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSchoolDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, the view bind must receive;
    // the parent only informs layout params.
    View root = inflater.inflate(R.layout.bottom_school_detail_share_dialog, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSchoolDetailShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // Several ids here use snake_case while the fields use camelCase, e.g.
      // bottom_dialog_root_view fills bottomDialogRootView, so field names do not mirror the ids.
      id = R.id.bottom_dialog_root_view;
      LinearLayout bottomDialogRootView = rootView.findViewById(id);
      if (bottomDialogRootView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      // Cast without a lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view error.
      LinearLayout llroot = (LinearLayout) rootView;

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_share_we_chart;
      TextView tvShareWeChart = rootView.findViewById(id);
      if (tvShareWeChart == null) {
        break missingId;
      }

      id = R.id.tv_share_we_chart_friend;
      TextView tvShareWeChartFriend = rootView.findViewById(id);
      if (tvShareWeChartFriend == null) {
        break missingId;
      }

      return new BottomSchoolDetailShareDialogBinding((LinearLayout) rootView, bottomDialogRootView,
          ivShare, llMenu, llroot, tvCommit, tvShareWeChart, tvShareWeChartFriend);
    }
    // id is the one whose lookup broke out of the block, e.g. a missing ivShare gives a name
    // ending in id/ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
