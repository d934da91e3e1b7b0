/*
 * Binds fragment_student_detail_info, a LinearLayoutCompat root holding two ImageViews, a
 * SmartRefreshLayout, an inner LinearLayoutCompat, a RecyclerView, a TabLayout, a TitleBar and six
 * AppCompatTextViews. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves all thirteen children by id in the same order as the fields and builds the binding only
 * if every one is found. Any absent child stops the lookups at that point and ends in an exception
 * naming its id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.tabLayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_studenttoday.R;

public final class FragmentStudentDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTodayCar;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  /**
   * llSubjectInfo has the same type as the root but is a distinct child found by its own id, never
   * the root itself.
   */
  @NonNull
  public final LinearLayoutCompat llSubjectInfo;

  @NonNull
  public final RecyclerView rvStudentList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each of the six AppCompatTextView fields is a separate child with its own id; a layout lacking
   * any of them makes bind fail even if the calling code never touches that view.
   */
  @NonNull
  public final AppCompatTextView tvClassType;

  @NonNull
  public final AppCompatTextView tvLessonSum;

  @NonNull
  public final AppCompatTextView tvLessonSumLabel;

  @NonNull
  public final AppCompatTextView tvStudentNum;

  @NonNull
  public final AppCompatTextView tvStudentNumLabel;

  @NonNull
  public final AppCompatTextView tvSubject;

  /**
   * The constructor is private, so every binding comes from bind, which has already checked that
   * each argument was found.
   */
  private FragmentStudentDetailInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSearch, @NonNull ImageView ivTodayCar,
      @NonNull SmartRefreshLayout layoutRefresh, @NonNull LinearLayoutCompat llSubjectInfo,
      @NonNull RecyclerView rvStudentList, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvClassType,
      @NonNull AppCompatTextView tvLessonSum, @NonNull AppCompatTextView tvLessonSumLabel,
      @NonNull AppCompatTextView tvStudentNum, @NonNull AppCompatTextView tvStudentNumLabel,
      @NonNull AppCompatTextView tvSubject) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivTodayCar = ivTodayCar;
    this.layoutRefresh = layoutRefresh;
    this.llSubjectInfo = llSubjectInfo;
    this.rvStudentList = rvStudentList;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvClassType = tvClassType;
    this.tvLessonSum = tvLessonSum;
    this.tvLessonSumLabel = tvLessonSumLabel;
    this.tvStudentNum = tvStudentNum;
    this.tvStudentNumLabel = tvStudentNumLabel;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no layout params from
    // a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_student_detail_info, parent, false);
    // The view becomes parent's last child before bind runs; with attachToParent true, parent must
    // not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Each step sets id before searching, so when a lookup yields null the break leaves id naming
    // that view; for example, with tabLayout absent, the first five lookups succeed, id becomes
    // R.id.tabLayout, and the exception names it.
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivTodayCar;
      ImageView ivTodayCar = rootView.findViewById(id);
      if (ivTodayCar == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      // findViewById searches rootView and all its descendants, so children nested inside other
      // containers are still found; if an id appears twice, whichever view the tree search reaches
      // first is bound.
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.llSubjectInfo;
      LinearLayoutCompat llSubjectInfo = rootView.findViewById(id);
      if (llSubjectInfo == null) {
        break missingId;
      }

      id = R.id.rvStudentList;
      RecyclerView rvStudentList = rootView.findViewById(id);
      if (rvStudentList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      AppCompatTextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvLessonSum;
      AppCompatTextView tvLessonSum = rootView.findViewById(id);
      if (tvLessonSum == null) {
        break missingId;
      }

      id = R.id.tvLessonSumLabel;
      AppCompatTextView tvLessonSumLabel = rootView.findViewById(id);
      if (tvLessonSumLabel == null) {
        break missingId;
      }

      id = R.id.tvStudentNum;
      AppCompatTextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tvStudentNumLabel;
      AppCompatTextView tvStudentNumLabel = rootView.findViewById(id);
      if (tvStudentNumLabel == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new FragmentStudentDetailInfoBinding((LinearLayoutCompat) rootView, ivSearch, ivTodayCar,
          layoutRefresh, llSubjectInfo, rvStudentList, tabLayout, titleBar, tvClassType, tvLessonSum,
          tvLessonSumLabel, tvStudentNum, tvStudentNumLabel, tvSubject);
    }
    // The id is resolved through the root's Resources into its "package:id/name" form, e.g. ending
    // in "id/tabLayout" for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
