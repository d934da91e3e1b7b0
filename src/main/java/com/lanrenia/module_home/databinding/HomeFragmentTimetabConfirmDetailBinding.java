/*
 * Holds typed references to the ten views of the home_fragment_timetab_confirm_detail layout that
 * callers work with, so they never search the tree themselves. Either inflate overload creates the
 * layout and passes its root to bind. bind finds each view by id in a fixed order and hands them
 * all to the private constructor, and it can also be called on a root that is already inflated.
 * Every field is final, so a binding keeps the same views for its whole life. A missing view stops
 * binding with a NullPointerException that names the first absent id.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.DivideLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class HomeFragmentTimetabConfirmDetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnConfirm;

  /**
   * Not a View but the binding of a nested layout, built in bind from the view with id info; its
   * own fields reach that layout's children.
   */
  @NonNull
  public final HomeLayoutTimetabConfirmInfoBinding info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottomBtn;

  @NonNull
  public final DivideLinearLayout rlBottomBtn2;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTotalNum;

  private HomeFragmentTimetabConfirmDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnChange, @NonNull Button btnConfirm,
      @NonNull HomeLayoutTimetabConfirmInfoBinding info, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottomBtn, @NonNull DivideLinearLayout rlBottomBtn2,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvTotalNum) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.btnConfirm = btnConfirm;
    this.info = info;
    this.recyclerView = recyclerView;
    this.rlBottomBtn = rlBottomBtn;
    this.rlBottomBtn2 = rlBottomBtn2;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvTotalNum = tvTotalNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTimetabConfirmDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and the inflater has no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTimetabConfirmDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for the root's layout parameters, and attaching is
    // left to addView below; with attachToParent true the parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_timetab_confirm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTimetabConfirmDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming it.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still holds the one that
      // failed; e.g. if btnCancel is found but R.id.btn_change is not, id ends as R.id.btn_change
      // and the remaining eight lookups are skipped.
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // Only the presence of the info view is checked here; binding its contents is delegated to
      // HomeLayoutTimetabConfirmInfoBinding.bind.
      HomeLayoutTimetabConfirmInfoBinding binding_info = HomeLayoutTimetabConfirmInfoBinding.bind(info);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn;
      RelativeLayout rlBottomBtn = rootView.findViewById(id);
      if (rlBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_bottom_btn2;
      DivideLinearLayout rlBottomBtn2 = rootView.findViewById(id);
      if (rlBottomBtn2 == null) {
        break missingId;
      }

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

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new HomeFragmentTimetabConfirmDetailBinding((RelativeLayout) rootView, btnCancel,
          btnChange, btnConfirm, binding_info, recyclerView, rlBottomBtn, rlBottomBtn2,
          smartRefreshLayout, titleBar, tvTotalNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, and only the
    // first missing view is reported even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
