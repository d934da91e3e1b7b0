/*
 * Binds layout_vehicle_manage, whose LinearLayout root holds a TitleBar, a TabLayout, an editable
 * text field, two text views, a SmartRefreshLayout and a RecyclerView. Both inflate overloads hand
 * the new tree to bind, and bind can also be called alone on a tree inflated elsewhere. It checks
 * seven IDs and returns a holder only when every one resolves; otherwise it throws, naming the
 * first ID that is missing. getRoot returns the LinearLayout the holder was bound from.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.tabLayout.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class LayoutVehicleManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout titleTabLayout;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvSubjectType;

  private LayoutVehicleManageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar,
      @NonNull TabLayout titleTabLayout, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvSubjectType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.titleTabLayout = titleTabLayout;
    this.tvSearch = tvSearch;
    this.tvSubjectType = tvSubjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the root free-standing, so the caller must add
    // it to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so a true attachToParent with a null parent fails
    // at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.layout_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleManageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // Checks run in the declared order, etSearch first, and the first null skips the rest, so a
    // tree missing both recyclerView and tvSearch reports only recyclerView.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById searches the whole tree under rootView, so these views may sit at any depth,
      // not only as direct children.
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

      id = R.id.titleTabLayout;
      TabLayout titleTabLayout = rootView.findViewById(id);
      if (titleTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSubjectType;
      TextView tvSubjectType = rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast needs the bound view itself to be a LinearLayout.
      return new LayoutVehicleManageBinding((LinearLayout) rootView, etSearch, recyclerView,
          smartRefreshLayout, titleBar, titleTabLayout, tvSearch, tvSubjectType);
    }
    // Only reached by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
