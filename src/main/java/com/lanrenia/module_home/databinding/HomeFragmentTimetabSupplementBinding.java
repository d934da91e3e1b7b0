/*
 * Holds typed references to five views of the home_fragment_timetab_supplement layout, one of them
 * the nested confirm-info binding that HomeFragmentTimetabConfirmDetailBinding also uses. inflate
 * creates the layout and bind resolves each view by id, in order, before the private constructor
 * stores them in final fields. The first missing id stops binding with a NullPointerException
 * naming it.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class HomeFragmentTimetabSupplementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested binding rather than a View, created in bind from the view whose id is info.
   */
  @NonNull
  public final HomeLayoutTimetabConfirmInfoBinding info;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private HomeFragmentTimetabSupplementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull HomeLayoutTimetabConfirmInfoBinding info,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.info = info;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTimetabSupplementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTimetabSupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView attaches the root afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_timetab_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTimetabSupplementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming it.
    int id;
    missingId: {
      // The field is named btnConfirm but the lookup uses R.id.btn_confirm, so this line must
      // change if the id in the layout changes.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.info;
      View info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }
      // Checks only that the info view exists; binding its contents is handed to
      // HomeLayoutTimetabConfirmInfoBinding.bind.
      HomeLayoutTimetabConfirmInfoBinding binding_info = HomeLayoutTimetabConfirmInfoBinding.bind(info);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      // Reached after all five lookups succeed; the cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new HomeFragmentTimetabSupplementBinding((RelativeLayout) rootView, btnConfirm,
          binding_info, recyclerView, smartRefreshLayout, titleBar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
