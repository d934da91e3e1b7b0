/*
 * Binds R.layout.layout_add_tag, whose RelativeLayout root holds an edit text, an included title
 * bar of the same binding type as the remark layout, a RecyclerView, a spline view and two text
 * views. bind checks six ids in field order and wraps the included title bar in its own
 * IncludeTitleBarAddBinding. It throws on the first missing id, so a returned instance has all six
 * fields set.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class LayoutAddTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * Nested binding for the included title bar, built from the include's root view during bind.
   */
  @NonNull
  public final IncludeTitleBarAddBinding layoutTop;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final View spline;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTextNum;

  private LayoutAddTagBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull IncludeTitleBarAddBinding layoutTop,
      @NonNull RecyclerView rvTag, @NonNull View spline, @NonNull TextView tvCommit,
      @NonNull TextView tvTextNum) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutTop = layoutTop;
    this.rvTag = rvTag;
    this.spline = spline;
    this.tvCommit = tvCommit;
    this.tvTextNum = tvTextNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTagBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etSearch, layoutTop, rvTag, spline, tvCommit, tvTextNum. When several ids
    // are absent, only the first in that order is reported; for example, missing both rvTag and
    // tvCommit reports rvTag.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Created before rvTag and the later views are checked, so a failure inside the nested bind
      // comes before any check of those views.
      IncludeTitleBarAddBinding binding__layoutTop = IncludeTitleBarAddBinding.bind(layoutTop);

      id = R.id.rvTag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTextNum;
      TextView tvTextNum = rootView.findViewById(id);
      if (tvTextNum == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type throws ClassCastException instead
      // of the missing-id exception.
      return new LayoutAddTagBinding((RelativeLayout) rootView, etSearch, binding__layoutTop, rvTag,
          spline, tvCommit, tvTextNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
