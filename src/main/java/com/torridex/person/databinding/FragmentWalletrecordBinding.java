/*
 * Binds the fragment_walletrecord layout, exposing a RecyclerView and a SmartRefreshLayout from
 * the com.scwang.smartrefresh library under a ConstraintLayout root; inflate creates the tree and
 * hands its root to bind, which looks up both children by ID and only then builds the binding.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.person.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWalletrecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recordListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWalletrecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recordListView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recordListView = recordListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // with a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_walletrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletrecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recordListView is looked up first, so if both views are missing the exception names
    // recordListView and refreshLayout is never searched.
    missingId: {
      id = R.id.recordListView;
      RecyclerView recordListView = rootView.findViewById(id);
      if (recordListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentWalletrecordBinding((ConstraintLayout) rootView, recordListView,
          refreshLayout);
    }
    // Converts the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
