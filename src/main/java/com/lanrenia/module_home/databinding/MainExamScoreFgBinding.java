/*
 * Binds main_exam_score_fg with the same three required views as MainExamFgBinding: a
 * MagicIndicator, a TitleBar and a ViewPager2 under a RelativeLayout root. Inflating passes
 * through bind, which resolves the IDs in order and either returns a full holder or throws with
 * the first missing ID. Only the layout resource differs between the two classes, so each layout
 * must keep all three IDs and a RelativeLayout root for its binding to succeed.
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

public final class MainExamScoreFgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator tbWidget;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPagerMainExam;

  private MainExamScoreFgBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator tbWidget,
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
  public static MainExamScoreFgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainExamScoreFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call so the explicit addView below controls attaching, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_exam_score_fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainExamScoreFgBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID to report it.
    int id;
    // Each failed lookup breaks out with id holding its ID, so the exception names exactly one
    // view even if several are absent.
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

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new MainExamScoreFgBinding((RelativeLayout) rootView, tbWidget, titleBar,
          viewPagerMainExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
