/*
 * Binds the item_info_record_input layout: a ShadowLayout root with a divider View and eight
 * AppCompatTextViews. The inflate overloads build the tree from the layout and forward it to bind.
 * bind resolves all nine children by id and hands them, with the root, to the private constructor.
 * A binding exists only when every view was found, so its final fields can be read without null
 * checks.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.lanrenia.module_home.R;

public final class ItemInfoRecordInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCustomerGender;

  @NonNull
  public final AppCompatTextView tvCustomerGenderLabel;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerNameLabel;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvCustomerPhoneLabel;

  @NonNull
  public final AppCompatTextView tvCustomerSignLabel;

  @NonNull
  public final AppCompatTextView tvCustomerTime;

  /**
   * The argument order must match the order used in bind's return statement. Eight of the nine
   * child arguments share the AppCompatTextView type, so a swapped pair would still compile.
   */
  private ItemInfoRecordInputBinding(@NonNull ShadowLayout rootView, @NonNull View spline,
      @NonNull AppCompatTextView tvCustomerGender,
      @NonNull AppCompatTextView tvCustomerGenderLabel,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerNameLabel,
      @NonNull AppCompatTextView tvCustomerPhone,
      @NonNull AppCompatTextView tvCustomerPhoneLabel,
      @NonNull AppCompatTextView tvCustomerSignLabel,
      @NonNull AppCompatTextView tvCustomerTime) {
    this.rootView = rootView;
    this.spline = spline;
    this.tvCustomerGender = tvCustomerGender;
    this.tvCustomerGenderLabel = tvCustomerGenderLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameLabel = tvCustomerNameLabel;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPhoneLabel = tvCustomerPhoneLabel;
    this.tvCustomerSignLabel = tvCustomerSignLabel;
    this.tvCustomerTime = tvCustomerTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoRecordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoRecordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if present, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_info_record_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoRecordInputBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order spline, tvCustomerGender, tvCustomerGenderLabel, tvCustomerName,
    // tvCustomerNameLabel, tvCustomerPhone, tvCustomerPhoneLabel, tvCustomerSignLabel,
    // tvCustomerTime. For example, with only tvCustomerTime absent, eight lookups succeed and the
    // ninth sets the reported id.
    missingId: {
      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvCustomerGender;
      AppCompatTextView tvCustomerGender = rootView.findViewById(id);
      if (tvCustomerGender == null) {
        break missingId;
      }

      id = R.id.tvCustomerGenderLabel;
      AppCompatTextView tvCustomerGenderLabel = rootView.findViewById(id);
      if (tvCustomerGenderLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      AppCompatTextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameLabel;
      AppCompatTextView tvCustomerNameLabel = rootView.findViewById(id);
      if (tvCustomerNameLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      AppCompatTextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhoneLabel;
      AppCompatTextView tvCustomerPhoneLabel = rootView.findViewById(id);
      if (tvCustomerPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerSignLabel;
      AppCompatTextView tvCustomerSignLabel = rootView.findViewById(id);
      if (tvCustomerSignLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerTime;
      AppCompatTextView tvCustomerTime = rootView.findViewById(id);
      if (tvCustomerTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast can still throw
      // ClassCastException.
      return new ItemInfoRecordInputBinding((ShadowLayout) rootView, spline, tvCustomerGender,
          tvCustomerGenderLabel, tvCustomerName, tvCustomerNameLabel, tvCustomerPhone,
          tvCustomerPhoneLabel, tvCustomerSignLabel, tvCustomerTime);
    }
    // id always holds the last id tried, which is the one that failed, because each assignment
    // comes before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
