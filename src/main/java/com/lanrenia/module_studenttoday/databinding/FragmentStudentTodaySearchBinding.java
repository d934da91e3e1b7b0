/*
 * Binds fragment_student_today_search, a LinearLayoutCompat root holding an AppCompatEditText, a
 * SmartRefreshLayout, a RecyclerView and a TitleBar. Either inflate overload produces the view
 * tree and routes it through bind, which collects the four children by id and puts them in the
 * binding. Every field is final and set once, so code holding the binding keeps these exact views
 * and must bind again after inflating a new tree.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_studenttoday.R;

public final class FragmentStudentTodaySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TitleBar titleBar;

  private FragmentStudentTodaySearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull RecyclerView rvStudentList, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutRefresh = layoutRefresh;
    this.rvStudentList = rvStudentList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentTodaySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentTodaySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_today_search, parent, false);
    if (attachToParent) {
      // The view is added as parent's last child only after inflation; parent must be non-null
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentTodaySearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Each lookup records its id before searching, so a null result breaks out with id naming that
    // view; e.g. if only rvStudentList is absent, etSearch and layoutRefresh are found, id is set
    // to R.id.rvStudentList, and titleBar is never looked up.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      // layoutRefresh and rvStudentList are found independently by id; bind does not check how
      // they are nested in the layout.
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.rvStudentList;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after all lookups, so a root of another type throws
      // ClassCastException rather than a missing-view error.
      return new FragmentStudentTodaySearchBinding((LinearLayoutCompat) rootView, etSearch,
          layoutRefresh, rvStudentList, titleBar);
    }
    // The message carries the resource name in "package:id/name" form, for example ending in
    // "id/etSearch" when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
