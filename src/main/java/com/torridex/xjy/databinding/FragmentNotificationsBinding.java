/*
 * Holds direct references to the views of the fragment_notifications layout so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * seven required child views, casts the root to ConstraintLayout and passes everything to the
 * private constructor, and it can also be called alone on a tree inflated elsewhere. The
 * references are fixed at construction and stay tied to that one view tree. If a required view is
 * absent, bind throws a NullPointerException naming the first missing id in lookup order.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so ViewBinding users get the layout's top-level view
   * typed as ConstraintLayout.
   */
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
  public final RecyclerView rvNoticeList;

  @NonNull
  public final TextView tvOpenNotify;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearMessage, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llTitle, @NonNull RelativeLayout rlNoticeBar,
      @NonNull RecyclerView rvNoticeList, @NonNull TextView tvOpenNotify) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClearMessage = ivClearMessage;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.rlNoticeBar = rlNoticeBar;
    this.rvNoticeList = rvNoticeList;
    this.tvOpenNotify = tvOpenNotify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes declared on the root element have no parent to
    // be resolved against, and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while attaching stays under this method's control. inflate then returns the layout root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // ivBack's id constant is taken from com.torridex.person.R, and several later ids come from
      // com.torridex.login.R. findViewById matches whatever integer those constants hold.
      id = com.torridex.person.R.id.ivBack;
      ImageView ivBack = rootView.findViewById(com.torridex.person.R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearMessage;
      ImageView ivClearMessage = rootView.findViewById(R.id.ivClearMessage);
      if (ivClearMessage == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.torridex.login.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.rlNoticeBar;
      RelativeLayout rlNoticeBar = rootView.findViewById(com.torridex.login.R.id.rlNoticeBar);
      if (rlNoticeBar == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.rvNoticeList;
      RecyclerView rvNoticeList = rootView.findViewById(com.torridex.login.R.id.rvNoticeList);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = com.torridex.login.R.id.tvOpenNotify;
      TextView tvOpenNotify = rootView.findViewById(com.torridex.login.R.id.tvOpenNotify);
      if (tvOpenNotify == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, ivBack, ivClearMessage,
          ivClose, llTitle, rlNoticeBar, rvNoticeList, tvOpenNotify);
    }
    // Reached only through a break, with id holding the last id tried, so the message names the
    // first view not found. For example, if ivBack and ivClearMessage resolve but ivClose does
    // not, id still holds the ivClose constant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
