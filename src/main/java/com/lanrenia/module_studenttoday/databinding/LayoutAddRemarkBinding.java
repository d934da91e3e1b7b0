/*
 * Binds R.layout.layout_add_remark: a RelativeLayout root with an included title bar, an
 * AppCompatEditText and a plain View named spline. bind resolves the include by finding its root
 * view and handing it to IncludeTitleBarAddBinding.bind, so the title bar is exposed as a nested
 * binding rather than as a raw view. Any missing id among the three leads to a thrown exception
 * that names it.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class LayoutAddRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included title bar; the bar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final IncludeTitleBarAddBinding layoutTop;

  @NonNull
  public final AppCompatEditText limitEtSearch;

  @NonNull
  public final View spline;

  private LayoutAddRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTitleBarAddBinding layoutTop, @NonNull AppCompatEditText limitEtSearch,
      @NonNull View spline) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.limitEtSearch = limitEtSearch;
    this.spline = spline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddRemarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutTop;
      // Looked up as a plain View because only the include's root is needed here; the nested
      // binding class does the typed lookups inside it.
      View layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }
      // Built right after the include is found and before limitEtSearch and spline are checked, so
      // whatever IncludeTitleBarAddBinding.bind raises for the include surfaces ahead of a missing
      // view from this layout.
      IncludeTitleBarAddBinding binding__layoutTop = IncludeTitleBarAddBinding.bind(layoutTop);

      id = R.id.limitEtSearch;
      AppCompatEditText limitEtSearch = rootView.findViewById(id);
      if (limitEtSearch == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      return new LayoutAddRemarkBinding((RelativeLayout) rootView, binding__layoutTop, limitEtSearch,
          spline);
    }
    // Names the first id in this layout whose lookup returned null, in the order layoutTop,
    // limitEtSearch, spline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
