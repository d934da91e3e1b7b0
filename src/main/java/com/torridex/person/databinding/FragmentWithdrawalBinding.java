/*
 * Binds the fragment_withdrawal layout: a root LinearLayoutCompat plus six children exposed as
 * public final fields (a pay button, a SelectGridLayout, a TitleBar and three text views). The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches,
 * then calls bind. bind looks up every child by id and either builds the binding or throws, so a
 * returned binding never holds a null field.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.person.R;
import com.torridex.widget.library.widget.SelectGridLayout;
import com.torridex.widget.library.widget.SuperTextView;

public final class FragmentWithdrawalBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView btnPay;

  public final SelectGridLayout selectLayout;

  public final TitleBar titleBar;

  public final SuperTextView tvAmountText;

  public final AppCompatTextView tvRuleText;

  public final AppCompatTextView tvWxText;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private FragmentWithdrawalBinding(LinearLayoutCompat rootView, AppCompatTextView btnPay,
      SelectGridLayout selectLayout, TitleBar titleBar, SuperTextView tvAmountText,
      AppCompatTextView tvRuleText, AppCompatTextView tvWxText) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.selectLayout = selectLayout;
    this.titleBar = titleBar;
    this.tvAmountText = tvAmountText;
    this.tvRuleText = tvRuleText;
    this.tvWxText = tvWxText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentWithdrawalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are absent the message names only the first.
   * For example, if titleBar and tvWxText are both missing, titleBar is reported. A root that is
   * not a LinearLayoutCompat passes the lookups and then fails the cast with ClassCastException.
   */
  public static FragmentWithdrawalBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatTextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      SelectGridLayout selectLayout = rootView.findViewById(id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      SuperTextView tvAmountText = rootView.findViewById(id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvRuleText;
      AppCompatTextView tvRuleText = rootView.findViewById(id);
      if (tvRuleText == null) {
        break missingId;
      }

      id = R.id.tvWxText;
      AppCompatTextView tvWxText = rootView.findViewById(id);
      if (tvWxText == null) {
        break missingId;
      }

      return new FragmentWithdrawalBinding((LinearLayoutCompat) rootView, btnPay, selectLayout,
          titleBar, tvAmountText, tvRuleText, tvWxText);
    }
    // Turns the numeric id into its "package:type/entry" resource name so the message names the
    // view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
