/*
 * Holds the views of the fragment_notifications layout: a ConstraintLayout root, three image
 * views, two RelativeLayout bars, a RecyclerView list and a text view. Both inflate overloads
 * delegate to bind, so a tree built by either path is checked the same way as one inflated by the
 * caller. bind looks the ids up in declaration order and throws on the first absent one, so adding
 * that id may expose the next missing one on the following run. The fields are final and set only
 * in the private constructor.
 */
package com.lanrenia.common.databinding;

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

import com.lanrenia.common.R;

public final class FragmentNotificationsBinding implements ViewBinding {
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
    // Same as passing a null parent and false: the root is neither attached nor given layout
    // params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater; passing true with a
    // null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearMessage;
      ImageView ivClearMessage = rootView.findViewById(id);
      if (ivClearMessage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTitle;
      RelativeLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlNoticeBar;
      RelativeLayout rlNoticeBar = rootView.findViewById(id);
      if (rlNoticeBar == null) {
        break missingId;
      }

      id = R.id.rvNoticeList;
      // The lookup result is cast to RecyclerView, so a view under this id of another type throws
      // ClassCastException instead of taking the missing-id path.
      RecyclerView rvNoticeList = rootView.findViewById(id);
      if (rvNoticeList == null) {
        break missingId;
      }

      id = R.id.tvOpenNotify;
      TextView tvOpenNotify = rootView.findViewById(id);
      if (tvOpenNotify == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, ivBack, ivClearMessage,
          ivClose, llTitle, rlNoticeBar, rvNoticeList, tvOpenNotify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
