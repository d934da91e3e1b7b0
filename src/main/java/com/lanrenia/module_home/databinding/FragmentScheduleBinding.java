/*
 * Binds the layout fragment_schedule, which holds a calendar, a refresh layout wrapping a scroll
 * view, a list and several text views, to typed public fields. Control runs from inflate into
 * bind, which checks each id in turn and then builds the object through the private constructor. A
 * binding is never built with a missing view. Any id that is absent makes bind throw
 * NullPointerException, and a root that is not a ConstraintLayout makes the final cast throw
 * ClassCastException.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * calendarLayout and calendarView are looked up independently by id; bind does not check that
   * one is nested inside the other.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final LinearLayout llMorning;

  @NonNull
  public final TextView reBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SuperTextView stvSite;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final SuperTextView tvDateDes;

  /**
   * Despite its prefix, this field holds a RecyclerView; the assignment in bind casts to
   * RecyclerView, so the view with id tvDateDetail must be one.
   */
  @NonNull
  public final RecyclerView tvDateDetail;

  @NonNull
  public final SuperTextView tvTip;

  /**
   * Typed as a plain View, so any view with id vBottom satisfies the lookup; bind fails on it only
   * when the id is absent.
   */
  @NonNull
  public final View vBottom;

  /**
   * Takes the fourteen references in the order bind passes them, so adding a view means changing
   * the field, this parameter list and the call in bind together.
   */
  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull TitleBar layoutTitle, @NonNull LinearLayout llMorning, @NonNull TextView reBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull SuperTextView stvSite, @NonNull TextView tvClose,
      @NonNull SuperTextView tvDateDes, @NonNull RecyclerView tvDateDetail,
      @NonNull SuperTextView tvTip, @NonNull View vBottom) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.layoutTitle = layoutTitle;
    this.llMorning = llMorning;
    this.reBtn = reBtn;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stvSite = stvSite;
    this.tvClose = tvClose;
    this.tvDateDes = tvDateDes;
    this.tvDateDetail = tvDateDetail;
    this.tvTip = tvTip;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; it is added to parent only through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookups run in this order, so if both calendarLayout and vBottom are missing, the
      // exception names calendarLayout.
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      // Here layoutTitle is a TitleBar, while the field with the same name in
      // FragmentIntentCollectionDetailsBinding is a RelativeLayout; each class casts the result to
      // its own type.
      id = R.id.layoutTitle;
      TitleBar layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llMorning;
      LinearLayout llMorning = rootView.findViewById(id);
      if (llMorning == null) {
        break missingId;
      }

      id = R.id.reBtn;
      TextView reBtn = rootView.findViewById(id);
      if (reBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stvSite;
      SuperTextView stvSite = rootView.findViewById(id);
      if (stvSite == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDateDes;
      SuperTextView tvDateDes = rootView.findViewById(id);
      if (tvDateDes == null) {
        break missingId;
      }

      id = R.id.tvDateDetail;
      RecyclerView tvDateDetail = rootView.findViewById(id);
      if (tvDateDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      SuperTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      // This line runs only after all thirteen lookups succeed; the root is cast to
      // ConstraintLayout here.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, calendarLayout, calendarView,
          layoutTitle, llMorning, reBtn, refreshLayout, scrollView, stvSite, tvClose, tvDateDes,
          tvDateDetail, tvTip, vBottom);
    }
    // id holds the value from the step that broke out, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
