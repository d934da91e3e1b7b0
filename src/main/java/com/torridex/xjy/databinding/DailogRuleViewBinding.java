/*
 * Binds the dailog_rule_view layout, a RelativeLayout root with three TextViews, into a holder
 * whose public final fields point at those views. Callers either inflate through one of the
 * inflate overloads or call bind on an existing tree. bind returns only when all three ids
 * resolve; otherwise it throws a NullPointerException naming the first missing one.
 */
package com.torridex.xjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.R;

public final class DailogRuleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentRule;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRuleText;

  private DailogRuleViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContentRule,
      @NonNull TextView tvProtocol, @NonNull TextView tvRuleText) {
    this.rootView = rootView;
    this.tvContentRule = tvContentRule;
    this.tvProtocol = tvProtocol;
    this.tvRuleText = tvRuleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogRuleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogRuleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent, which may be null, only shapes the
    // root's LayoutParams. When attachToParent is true, addView is called on parent below.
    View root = inflater.inflate(R.layout.dailog_rule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogRuleViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes the check.
      id = R.id.tvContentRule;
      TextView tvContentRule = rootView.findViewById(id);
      if (tvContentRule == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvRuleText;
      TextView tvRuleText = rootView.findViewById(id);
      if (tvRuleText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type shows up as a
      // ClassCastException rather than a missing-id error.
      return new DailogRuleViewBinding((RelativeLayout) rootView, tvContentRule, tvProtocol,
          tvRuleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
