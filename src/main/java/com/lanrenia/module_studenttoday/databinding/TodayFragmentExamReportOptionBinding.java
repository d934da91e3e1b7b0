/*
 * Binds today_fragment_exam_report_option, whose LinearLayout root contains a RecyclerView, a
 * SmartRefreshLayout and a TitleBar, to typed fields. Its shape matches the exam report holder,
 * but it reads its own layout resource. bind searches for the three children in the order
 * recyclerView, smartRefreshLayout, titleBar and throws a NullPointerException naming the first
 * one absent. refreshLayout is taken from the root itself rather than found by id.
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

public final class TodayFragmentExamReportOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root view, not a child, so a change to refreshLayout's padding or visibility
   * affects the whole layout.
   */
  @NonNull
  public final LinearLayout refreshLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private TodayFragmentExamReportOptionBinding(@NonNull LinearLayout rootView,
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
  public static TodayFragmentExamReportOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFragmentExamReportOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses its own layout resource; with attachToParent true, parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.today_fragment_exam_report_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFragmentExamReportOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast once here for refreshLayout and again for the constructor; a root that is
      // not a LinearLayout throws ClassCastException at this line, before the smartRefreshLayout
      // lookup.
      LinearLayout refreshLayout = (LinearLayout) rootView;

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

      return new TodayFragmentExamReportOptionBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, smartRefreshLayout, titleBar);
    }
    // Reached only via a break; when titleBar is missing, id equals R.id.titleBar, so the message
    // names titleBar even though recyclerView and smartRefreshLayout were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
