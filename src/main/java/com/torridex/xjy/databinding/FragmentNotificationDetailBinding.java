/*
 * Binds the fragment_notification_detail layout into a holder of final public fields. The layout
 * is a ConstraintLayout root with three ImageViews, two RelativeLayouts, a RecyclerView and a
 * TextView. inflate creates the tree, and bind resolves the seven ids in a fixed order. It returns
 * only when all seven are present; otherwise it throws a NullPointerException naming the first
 * missing id. The ids are read from three R classes: this app's, the person module's and the login
 * module's.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearMessage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlNoticeBar;

  @NonNull
  public final RecyclerView rvNoticeDetailList;

  @NonNull
  public final TextView tvOpenNotify;

  private FragmentNotificationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearMessage, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlNoticeBar,
      @NonNull RecyclerView rvNoticeDetailList, @NonNull TextView tvOpenNotify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearMessage = ivClearMessage;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rlNoticeBar = rlNoticeBar;
    this.rvNoticeDetailList = rvNoticeDetailList;
    this.tvOpenNotify = tvOpenNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to inflate, so the view bound is
    // the inflated layout root in both cases. A true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // ivBack's id is read from the person module's R class. ivClose, rlNoticeBar,
      // rvNoticeDetailList and tvOpenNotify below use the login module's.
      id = com.torridex.person.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearMessage;
      ImageView ivClearMessage = rootView.findViewById(id);
      if (ivClearMessage == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llTitle must be a RelativeLayout. A view with this id of another type throws
      // ClassCastException at this assignment instead of reaching the missing-id path.
      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.rlNoticeBar;
      RelativeLayout rlNoticeBar = rootView.findViewById(id);
      if (rlNoticeBar == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.rvNoticeDetailList;
      RecyclerView rvNoticeDetailList = rootView.findViewById(id);
      if (rvNoticeDetailList == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.tvOpenNotify;
      TextView tvOpenNotify = rootView.findViewById(id);
      if (tvOpenNotify == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root is cast here, so a root
      // that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentNotificationDetailBinding((ConstraintLayout) rootView, ivBack,
          ivClearMessage, ivClose, llTitle, rlNoticeBar, rvNoticeDetailList, tvOpenNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only rvNoticeDetailList is missing, the first five checks pass, id holds the
    // login module's rvNoticeDetailList id, and the message ends with its package:id/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
