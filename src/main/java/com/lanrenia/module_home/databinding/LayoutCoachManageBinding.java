/*
 * Gives typed access to the views of the coach management layout. Its RelativeLayout root holds a
 * search field, a search text view, a back icon, a title and two RecyclerViews. Both inflate
 * overloads inflate layout_coach_manage and delegate to bind. bind looks up six ids in order and
 * either builds the binding or throws a NullPointerException that names the first absent id. The
 * private constructor sets each final field once.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class LayoutCoachManageBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind casts from its argument. getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCoach;

  /**
   * A separate list from rvCoach under its own id; bind requires both to be present.
   */
  @NonNull
  public final RecyclerView rvSearchCoach;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvTitleCoach;

  private LayoutCoachManageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvCoach,
      @NonNull RecyclerView rvSearchCoach, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvTitleCoach) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvCoach = rvCoach;
    this.rvSearchCoach = rvSearchCoach;
    this.tvSearch = tvSearch;
    this.tvTitleCoach = tvTitleCoach;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static LayoutCoachManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView itself when asked, so the view passed to bind is
   * always the layout root. A true attachToParent with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static LayoutCoachManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coach_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath the given root, so the same ids in other layouts of the module do not
   * interfere.
   */
  @NonNull
  public static LayoutCoachManageBinding bind(@NonNull View rootView) {
    // Left holding the last id tried, which after a break is the missing one.
    int id;
    // A break from this labeled block jumps past the return to the error path. For example, if
    // rvSearchCoach is missing, etSearch, ivBack and rvCoach are found first, and tvSearch is
    // never looked up.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvCoach;
      RecyclerView rvCoach = rootView.findViewById(id);
      if (rvCoach == null) {
        break missingId;
      }

      id = R.id.rvSearchCoach;
      RecyclerView rvSearchCoach = rootView.findViewById(id);
      if (rvSearchCoach == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTitleCoach;
      TextView tvTitleCoach = rootView.findViewById(id);
      if (tvTitleCoach == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of another type fails here with
      // ClassCastException, even though every id was found.
      return new LayoutCoachManageBinding((RelativeLayout) rootView, etSearch, ivBack, rvCoach,
          rvSearchCoach, tvSearch, tvTitleCoach);
    }
    // Converts the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
