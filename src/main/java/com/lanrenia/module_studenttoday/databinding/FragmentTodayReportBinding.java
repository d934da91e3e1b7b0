/*
 * Binds fragment_today_report, whose LinearLayout root holds a RecyclerView, a SmartRefreshLayout
 * and a TitleBar. inflate creates the tree and passes it to bind, which looks up three children by
 * id and fills a fourth field, refreshLayout, with the root itself rather than a child. A missing
 * child ends bind with an exception naming its id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_studenttoday.R;

public final class FragmentTodayReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refreshLayout is not a child view: bind fills it with the root, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  /**
   * smartRefreshLayout is the only SmartRefreshLayout here and is a separate view from
   * refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentTodayReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout refreshLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_today_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No id is searched at this step, so id still holds R.id.recyclerView; the cast throws
      // ClassCastException if the root is not a LinearLayout, before smartRefreshLayout is looked
      // up.
      LinearLayout refreshLayout = (LinearLayout) rootView;

      // Lookups resume here; if both smartRefreshLayout and titleBar are absent, only
      // smartRefreshLayout is reported.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refreshLayout, so both fields hold
      // one object.
      return new FragmentTodayReportBinding((LinearLayout) rootView, recyclerView, refreshLayout,
          smartRefreshLayout, titleBar);
    }
    // The id is turned into its "package:id/name" form, e.g. ending in "id/smartRefreshLayout"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
