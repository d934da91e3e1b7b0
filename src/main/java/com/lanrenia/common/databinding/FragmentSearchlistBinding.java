/*
 * Collects the views of the fragment_searchlist layout, a LinearLayout root whose descendants
 * include a TableRow, an AppCompatEditText, two image views, an AppCompatTextView, a
 * SmartRefreshLayout and a RecyclerView. Both inflate overloads finish in bind, which finds the
 * seven children by id in declaration order. It throws a NullPointerException naming the first one
 * it cannot find. A returned binding therefore has every field non-null.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.common.R;

public final class FragmentSearchlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSchoolsList;

  @NonNull
  public final TableRow titleBar;

  /**
   * Typed as ImageView, and bind looks it up as one, so the view under this id must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvIconSearh;

  @NonNull
  public final AppCompatTextView tvSelectLisence;

  private FragmentSearchlistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSchoolsList,
      @NonNull TableRow titleBar, @NonNull ImageView tvIconSearh,
      @NonNull AppCompatTextView tvSelectLisence) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvSchoolsList = rvSchoolsList;
    this.titleBar = titleBar;
    this.tvIconSearh = tvIconSearh;
    this.tvSelectLisence = tvSelectLisence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root here; addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_searchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under this id must be a SmartRefreshLayout or a subclass, or the implicit cast of
      // the lookup result throws ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSchoolsList;
      RecyclerView rvSchoolsList = rootView.findViewById(id);
      if (rvSchoolsList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TableRow titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvIconSearh;
      ImageView tvIconSearh = rootView.findViewById(id);
      if (tvIconSearh == null) {
        break missingId;
      }

      id = R.id.tvSelectLisence;
      AppCompatTextView tvSelectLisence = rootView.findViewById(id);
      if (tvSelectLisence == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException even
      // though all seven lookups passed.
      return new FragmentSearchlistBinding((LinearLayout) rootView, etSearch, ivBack, refreshLayout,
          rvSchoolsList, titleBar, tvIconSearh, tvSelectLisence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named: with etSearch and titleBar both absent, the message
    // names etSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
