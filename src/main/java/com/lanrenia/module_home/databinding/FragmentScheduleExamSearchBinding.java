/*
 * Binds the layout fragment_schedule_exam_search, which holds a search field, a list inside a
 * refresh layout, a bottom bar with a checkbox and a confirm button, and a TitleBar. Both inflate
 * overloads inflate the layout detached and then call bind. bind finds each view by id, stops at
 * the first id that is absent, and builds the binding only when all seven views are present. The
 * root must be a LinearLayoutCompat, because bind casts it to that type before calling the private
 * constructor.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.DivideRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class FragmentScheduleExamSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * An AppCompatEditText; the lookup fails with ClassCastException if the view with id etSearch
   * has another type.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView examListview;

  @NonNull
  public final DivideRelativeLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  /**
   * A plain CheckBox, so any CheckBox subclass with id listCheck satisfies the lookup.
   */
  @NonNull
  public final CheckBox listCheck;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private; its arguments come only from bind, in the same order as the lookups, after each one
   * was checked for null.
   */
  private FragmentScheduleExamSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView examListview,
      @NonNull DivideRelativeLayout layoutBottom, @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull CheckBox listCheck, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.examListview = examListview;
    this.layoutBottom = layoutBottom;
    this.layoutRefresh = layoutRefresh;
    this.listCheck = listCheck;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleExamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleExamSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    View root = inflater.inflate(R.layout.fragment_schedule_exam_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleExamSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Checked first, so when several views are absent the exception names etSearch ahead of the
      // others.
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.examListview;
      RecyclerView examListview = rootView.findViewById(id);
      if (examListview == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      DivideRelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutRefresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.listCheck;
      CheckBox listCheck = rootView.findViewById(id);
      if (listCheck == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child was found, so a wrong root
      // type fails here and not at the first lookup.
      return new FragmentScheduleExamSearchBinding((LinearLayoutCompat) rootView, etSearch,
          examListview, layoutBottom, layoutRefresh, listCheck, titleBar, tvConfirm);
    }
    // The message adds the resource name of the id whose lookup failed, for example "Missing
    // required view with ID: <package>:id/tvConfirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
