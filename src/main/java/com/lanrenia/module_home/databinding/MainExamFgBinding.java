/*
 * Binds main_exam_fg, a RelativeLayout root with a MagicIndicator, a TitleBar and a ViewPager2,
 * all required. Both inflate overloads funnel into bind, which resolves the three IDs in order and
 * throws on the first that is missing. Since bind checks only the three IDs and the root's class,
 * a tree inflated from any layout that has them, such as the one used by MainExamScoreFgBinding,
 * binds here as well.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.magicindicator.MagicIndicator;
import com.lanrenia.module_home.R;

public final class MainExamFgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator tbWidget;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPagerMainExam;

  private MainExamFgBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator tbWidget,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPagerMainExam) {
    this.rootView = rootView;
    this.tbWidget = tbWidget;
    this.titleBar = titleBar;
    this.viewPagerMainExam = viewPagerMainExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainExamFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExamFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters while attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_exam_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainExamFgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // If tbWidget is found but viewPagerMainExam is not, id ends as the ViewPager2's ID and the
    // message names viewPagerMainExam.
    missingId: {
      id = R.id.tbWidget;
      MagicIndicator tbWidget = rootView.findViewById(id);
      if (tbWidget == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPagerMainExam;
      ViewPager2 viewPagerMainExam = rootView.findViewById(id);
      if (viewPagerMainExam == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new MainExamFgBinding((RelativeLayout) rootView, tbWidget, titleBar,
          viewPagerMainExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
