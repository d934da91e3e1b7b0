/*
 * Binds the fragment_info_record_input layout. inflate builds the view tree and passes its root to
 * bind. bind looks up five views under that root (an image view, a title container, a
 * RecyclerView, a SmartRefreshLayout and a title text) and stores them together with the root.
 * Field names, view types, lookup order and error handling are the same as in
 * FragmentIntentCollectBinding; only the layout resource differs.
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

public final class FragmentInfoRecordInputBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvCustomerInfo;

  /**
   * bind checks only that slCustomerInfo and rvCustomerInfo exist somewhere under the root, not
   * how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout slCustomerInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private: the references arrive already null-checked by bind and are stored as they are.
   */
  private FragmentInfoRecordInputBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInfoRecordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoRecordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the new root, not the parent, is returned; it is attached by hand
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_record_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoRecordInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups start with ivBack, so when several ids are absent the message names the earliest
      // one in this order, for example rlTitle before tvTitle.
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

      // Fails with ClassCastException if the root element is not a ConstraintLayout, even when all
      // five views were found.
      return new FragmentInfoRecordInputBinding((ConstraintLayout) rootView, ivBack, rlTitle,
          rvCustomerInfo, slCustomerInfo, tvTitle);
    }
    // The message carries the full resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
