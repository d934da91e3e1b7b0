/*
 * Gives typed access to the views of the bottom_school_detail_share_dialog layout: a LinearLayout
 * root with two nested LinearLayouts, an ImageView and three TextViews. Both inflate overloads end
 * in bind, which looks up each required id in turn. It either returns a holder with every field
 * set or throws a NullPointerException naming the first absent id. The ids are in snake case and
 * the fields in camel case, so the view found under R.id.ll_menu is stored in llMenu.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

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
   * llroot points at the root view itself, the same object that getRoot() returns.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSchoolDetailShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent lends its LayoutParams
    // without adding the view. The optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_school_detail_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSchoolDetailShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Each failed check breaks out of the labelled block with id still set to that lookup. For
      // example, if ivShare is missing, id is R.id.ivShare, and getResourceName below turns it
      // into a package:type/entry string for the message.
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

      LinearLayout llroot = (LinearLayout) rootView;

      // tvCommit's id comes from the login module's R class, yet the view must still be found
      // under rootView or bind throws.
      id = com.torridex.login.R.id.tvCommit;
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

      return new BottomSchoolDetailShareDialogBinding((LinearLayout) rootView,
          bottomDialogRootView, ivShare, llMenu, llroot, tvCommit, tvShareWeChart,
          tvShareWeChartFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
