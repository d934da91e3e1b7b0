/*
 * Binds the home screen layout, whose root is a RelativeLayout. That root also holds the image
 * entries, a module RecyclerView inside a NestedScrollView, a divider view and two text views.
 * Inflate builds the tree and hands it to bind, which checks each id in order and throws on the
 * first one it cannot find. Unlike the other lookups, refreshLayout is not searched for by id:
 * bind casts the root itself. As a result, getRoot and refreshLayout return the same object.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

/**
 * Every field is final and set once in the private constructor from views that bind has already
 * checked.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassIntroduction;

  @NonNull
  public final ImageView ivExamManage;

  @NonNull
  public final ImageView ivFileManger;

  @NonNull
  public final ImageView ivIntentCollect;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivScheduleManager;

  @NonNull
  public final ImageView ivSignUp;

  @NonNull
  public final ImageView ivVehicleManage;

  @NonNull
  public final ImageView ivVideo;

  /**
   * This is the root view itself, not a child: writes through this field and through getRoot
   * affect the same layout.
   */
  @NonNull
  public final RelativeLayout refreshLayout;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any view class declared under this id satisfies the lookup.
   */
  @NonNull
  public final View tvLine;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClassIntroduction, @NonNull ImageView ivExamManage,
      @NonNull ImageView ivFileManger, @NonNull ImageView ivIntentCollect,
      @NonNull ImageView ivScan, @NonNull ImageView ivScheduleManager,
      @NonNull ImageView ivSignUp, @NonNull ImageView ivVehicleManage, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout refreshLayout, @NonNull RecyclerView rvModule,
      @NonNull NestedScrollView scrollView, @NonNull View tvLine, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClassIntroduction = ivClassIntroduction;
    this.ivExamManage = ivExamManage;
    this.ivFileManger = ivFileManger;
    this.ivIntentCollect = ivIntentCollect;
    this.ivScan = ivScan;
    this.ivScheduleManager = ivScheduleManager;
    this.ivSignUp = ivSignUp;
    this.ivVehicleManage = ivVehicleManage;
    this.ivVideo = ivVideo;
    this.refreshLayout = refreshLayout;
    this.rvModule = rvModule;
    this.scrollView = scrollView;
    this.tvLine = tvLine;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Same object as refreshLayout, since bind passes the cast root in both positions.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned view is this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block exits with id holding the failed id; the code after the block
    // turns it into the error.
    missingId: {
      id = R.id.ivClassIntroduction;
      ImageView ivClassIntroduction = rootView.findViewById(id);
      if (ivClassIntroduction == null) {
        break missingId;
      }

      id = R.id.ivExamManage;
      ImageView ivExamManage = rootView.findViewById(id);
      if (ivExamManage == null) {
        break missingId;
      }

      id = R.id.ivFileManger;
      ImageView ivFileManger = rootView.findViewById(id);
      if (ivFileManger == null) {
        break missingId;
      }

      id = R.id.ivIntentCollect;
      ImageView ivIntentCollect = rootView.findViewById(id);
      if (ivIntentCollect == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivScheduleManager;
      ImageView ivScheduleManager = rootView.findViewById(id);
      if (ivScheduleManager == null) {
        break missingId;
      }

      id = R.id.ivSignUp;
      ImageView ivSignUp = rootView.findViewById(id);
      if (ivSignUp == null) {
        break missingId;
      }

      id = R.id.ivVehicleManage;
      ImageView ivVehicleManage = rootView.findViewById(id);
      if (ivVehicleManage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root layout itself serves as refreshLayout
      RelativeLayout refreshLayout = (RelativeLayout) rootView;

      // The lookups continue after the root cast. A root that is not a RelativeLayout therefore
      // fails with a ClassCastException before rvModule is checked, and no missing-id message is
      // produced.
      id = R.id.rvModule;
      RecyclerView rvModule = rootView.findViewById(id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLine;
      View tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // refreshLayout fills both the rootView parameter and the refreshLayout parameter, which
      // keeps getRoot and the field pointing at one view.
      return new FragmentHomeBinding(refreshLayout, ivClassIntroduction, ivExamManage, ivFileManger,
          ivIntentCollect, ivScan, ivScheduleManager, ivSignUp, ivVehicleManage, ivVideo, refreshLayout,
          rvModule, scrollView, tvLine, tvMessage, tvTitle);
    }
    // For example, a layout missing tvMessage reaches here with id equal to R.id.tvMessage, and
    // the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
