/*
 * Binds the frgament_mywallet layout: a root LinearLayoutCompat and thirteen descendants exposed
 * as public final fields. These are an AppBarLayout, a ConstraintLayout, a TabLayout, a
 * ViewPager2, a TitleBar, an ImageView and several amount and withdrawal text views. inflate
 * optionally attaches the inflated tree, then hands it to bind. bind resolves every id before
 * construction and throws on the first one absent, so all fields of a returned binding are
 * non-null.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.torridex.person.R;
import com.torridex.widget.library.widget.SuperTextView;

public final class FrgamentMywalletBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final ImageView ivIconWallet;

  /**
   * Resolved from the id main_collapsing; only the field name is camel case, so a layout rename
   * must update the R.id reference in bind.
   */
  public final ConstraintLayout mainCollapsing;

  public final AppBarLayout mainappbar;

  /**
   * Nothing in this class connects tabs to viewpager; the binding only holds both references.
   */
  public final TabLayout tabs;

  public final TitleBar titleBar;

  public final SuperTextView tvAllAmount;

  public final SuperTextView tvAmount;

  public final AppCompatTextView tvAmountConfirmed;

  public final AppCompatTextView tvAmountConfirmedText;

  public final AppCompatTextView tvAmountText;

  public final SuperTextView tvReadyWithdrawal;

  public final AppCompatTextView tvWithdrawal;

  public final ViewPager2 viewpager;

  /**
   * Private; only bind calls it, once all thirteen views have been found.
   */
  private FrgamentMywalletBinding(LinearLayoutCompat rootView, ImageView ivIconWallet,
      ConstraintLayout mainCollapsing, AppBarLayout mainappbar, TabLayout tabs, TitleBar titleBar,
      SuperTextView tvAllAmount, SuperTextView tvAmount, AppCompatTextView tvAmountConfirmed,
      AppCompatTextView tvAmountConfirmedText, AppCompatTextView tvAmountText,
      SuperTextView tvReadyWithdrawal, AppCompatTextView tvWithdrawal, ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivIconWallet = ivIconWallet;
    this.mainCollapsing = mainCollapsing;
    this.mainappbar = mainappbar;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvAllAmount = tvAllAmount;
    this.tvAmount = tvAmount;
    this.tvAmountConfirmed = tvAmountConfirmed;
    this.tvAmountConfirmedText = tvAmountConfirmedText;
    this.tvAmountText = tvAmountText;
    this.tvReadyWithdrawal = tvReadyWithdrawal;
    this.tvWithdrawal = tvWithdrawal;
    this.viewpager = viewpager;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FrgamentMywalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrgamentMywalletBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflation and attachment separate; with attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.frgament_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree of rootView, so these views may sit at any depth, not
   * only as direct children. Each assignment also casts to the field type, so a view found with
   * the right id but a different class throws ClassCastException instead of the missing-view
   * exception.
   */
  public static FrgamentMywalletBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivIconWallet;
      ImageView ivIconWallet = rootView.findViewById(id);
      if (ivIconWallet == null) {
        break missingId;
      }

      // Unlike most ids here, this one is snake case.
      id = R.id.main_collapsing;
      ConstraintLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = rootView.findViewById(id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      SuperTextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      SuperTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountConfirmed;
      AppCompatTextView tvAmountConfirmed = rootView.findViewById(id);
      if (tvAmountConfirmed == null) {
        break missingId;
      }

      id = R.id.tvAmountConfirmedText;
      AppCompatTextView tvAmountConfirmedText = rootView.findViewById(id);
      if (tvAmountConfirmedText == null) {
        break missingId;
      }

      id = R.id.tvAmountText;
      AppCompatTextView tvAmountText = rootView.findViewById(id);
      if (tvAmountText == null) {
        break missingId;
      }

      id = R.id.tvReadyWithdrawal;
      SuperTextView tvReadyWithdrawal = rootView.findViewById(id);
      if (tvReadyWithdrawal == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      AppCompatTextView tvWithdrawal = rootView.findViewById(id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat; any other root class fails this cast after
      // every lookup has passed.
      return new FrgamentMywalletBinding((LinearLayoutCompat) rootView, ivIconWallet,
          mainCollapsing, mainappbar, tabs, titleBar, tvAllAmount, tvAmount, tvAmountConfirmed,
          tvAmountConfirmedText, tvAmountText, tvReadyWithdrawal, tvWithdrawal, viewpager);
    }
    // For example, a missing viewpager gives "Missing required view with ID: " followed by the
    // package name and ":id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
