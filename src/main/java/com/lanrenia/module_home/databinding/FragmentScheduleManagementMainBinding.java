/*
 * Binds the layout fragment_schedule_management_main, which holds a MagicIndicator, a back text
 * view and a ViewPager2, to public final fields. The inflate overloads inflate the layout and then
 * call bind. bind finds the three views by id in a fixed order and throws NullPointerException
 * naming the first one that is absent, so a returned binding always has every field set.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torridex.widget.library.widget.magicindicator.MagicIndicator;
import com.lanrenia.module_home.R;

public final class FragmentScheduleManagementMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind does not connect indicator to viewPager; both are only stored.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentScheduleManagementMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull AppCompatTextView tvBack,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleManagementMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleManagementMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_management_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleManagementMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // indicator is checked first, so it is the id reported if it is absent together with tvBack
      // or viewPager.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed; the cast requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentScheduleManagementMainBinding((ConstraintLayout) rootView, indicator,
          tvBack, viewPager);
    }
    // id is the id whose lookup returned null, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
