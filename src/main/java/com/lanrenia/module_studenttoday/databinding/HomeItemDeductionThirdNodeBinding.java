/*
 * Binds the home_item_deduction_third_node layout: a LinearLayout root holding an EditText, a
 * title TextView, a divider View and an inner LinearLayout container. Both inflate overloads
 * funnel into bind, which resolves the four children by id in a fixed order. It either returns a
 * fully populated instance or throws, so code that uses the fields can skip null checks.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_studenttoday.R;

public final class HomeItemDeductionThirdNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvThirdTitle;

  private HomeItemDeductionThirdNodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull View line, @NonNull LinearLayout llContainer,
      @NonNull TextView tvThirdTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.line = line;
    this.llContainer = llContainer;
    this.tvThirdTitle = tvThirdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDeductionThirdNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the resulting root has no container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDeductionThirdNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned View as the item's own root,
    // which is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.home_item_deduction_third_node, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDeductionThirdNodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_content, line, ll_container, tv_third_title; when several are missing, the
    // error names whichever comes first in that order.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_third_title;
      TextView tvThirdTitle = rootView.findViewById(id);
      if (tvThirdTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new HomeItemDeductionThirdNodeBinding((LinearLayout) rootView, etContent, line,
          llContainer, tvThirdTitle);
    }
    // Reached only via break, with id still naming the failed lookup, for example a message ending
    // in id/et_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
