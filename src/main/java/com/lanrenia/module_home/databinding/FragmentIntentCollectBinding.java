/*
 * Binds the fragment_intent_collect layout in the same way as FragmentInfoRecordInputBinding: the
 * same five view fields with the same types, set from a different layout resource. inflate creates
 * the tree and always defers to bind. bind looks up the ids in the same order as the fields, stops
 * at the first one it cannot find, and otherwise builds the object around the given root.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class FragmentIntentCollectBinding implements ViewBinding {
  /**
   * Kept private; callers get the root through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCustomerInfo;

  @NonNull
  public final SmartRefreshLayout slCustomerInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after it has confirmed that every view exists, so the fields are never
   * null.
   */
  private FragmentIntentCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvCustomerInfo, @NonNull SmartRefreshLayout slCustomerInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.rvCustomerInfo = rvCustomerInfo;
    this.slCustomerInfo = slCustomerInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is what gets bound; attaching then happens
    // by hand through addView.
    View root = inflater.inflate(R.layout.fragment_intent_collect, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Each lookup covers rootView and its whole subtree; a view found under this id but of a
      // different class fails the typed assignment with ClassCastException.
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvCustomerInfo;
      RecyclerView rvCustomerInfo = rootView.findViewById(id);
      if (rvCustomerInfo == null) {
        break missingId;
      }

      id = R.id.slCustomerInfo;
      SmartRefreshLayout slCustomerInfo = rootView.findViewById(id);
      if (slCustomerInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; otherwise the cast throws here.
      return new FragmentIntentCollectBinding((ConstraintLayout) rootView, ivBack, rlTitle,
          rvCustomerInfo, slCustomerInfo, tvTitle);
    }
    // Converts the id of the first view not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
