/*
 * Turns the layout fragment_intent_collection_details into an object whose public final fields
 * point at its views, so callers reach each view without doing their own lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, which finds every required view by id
 * and then calls the private constructor. bind can also be called directly on a view that was
 * inflated elsewhere. Instances share no state, and each one holds only the references it was
 * built with. A binding exists only when bind succeeds, because a missing view ends the call with
 * an exception instead of a partial object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

/**
 * Implements ViewBinding so that code written against any binding can call getRoot; the root field
 * is private and is reached only through getRoot.
 */
public final class FragmentIntentCollectionDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayoutCompat, so the layout's top element must be of
   * that type or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field is final and is set once by the constructor from a lookup that bind has
   * already checked, so none is null on a built binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCustomerId;

  @NonNull
  public final AppCompatTextView tvCustomerIdLabel;

  @NonNull
  public final AppCompatTextView tvCustomerIntentArea;

  @NonNull
  public final AppCompatTextView tvCustomerIntentAreaLabel;

  @NonNull
  public final AppCompatTextView tvCustomerIntentTime;

  @NonNull
  public final AppCompatTextView tvCustomerIntentTimeLabel;

  @NonNull
  public final AppCompatTextView tvCustomerLicense;

  @NonNull
  public final AppCompatTextView tvCustomerLicenseLabel;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvCustomerNameLabel;

  @NonNull
  public final AppCompatTextView tvCustomerPhone;

  @NonNull
  public final AppCompatTextView tvCustomerPhoneLabel;

  @NonNull
  public final AppCompatTextView tvCustomerRemark;

  @NonNull
  public final AppCompatTextView tvCustomerSignLabel;

  @NonNull
  public final AppCompatTextView tvCustomerTime;

  /**
   * Unlike the AppCompatTextView fields, this one is declared as a plain TextView, so any TextView
   * or subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already rejected null for every
   * argument.
   */
  private FragmentIntentCollectionDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle, @NonNull View spline,
      @NonNull AppCompatTextView tvCustomerId, @NonNull AppCompatTextView tvCustomerIdLabel,
      @NonNull AppCompatTextView tvCustomerIntentArea,
      @NonNull AppCompatTextView tvCustomerIntentAreaLabel,
      @NonNull AppCompatTextView tvCustomerIntentTime,
      @NonNull AppCompatTextView tvCustomerIntentTimeLabel,
      @NonNull AppCompatTextView tvCustomerLicense,
      @NonNull AppCompatTextView tvCustomerLicenseLabel,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerNameLabel,
      @NonNull AppCompatTextView tvCustomerPhone, @NonNull AppCompatTextView tvCustomerPhoneLabel,
      @NonNull AppCompatTextView tvCustomerRemark,
      @NonNull AppCompatTextView tvCustomerSignLabel,
      @NonNull AppCompatTextView tvCustomerTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.spline = spline;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerIdLabel = tvCustomerIdLabel;
    this.tvCustomerIntentArea = tvCustomerIntentArea;
    this.tvCustomerIntentAreaLabel = tvCustomerIntentAreaLabel;
    this.tvCustomerIntentTime = tvCustomerIntentTime;
    this.tvCustomerIntentTimeLabel = tvCustomerIntentTimeLabel;
    this.tvCustomerLicense = tvCustomerLicense;
    this.tvCustomerLicenseLabel = tvCustomerLicenseLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameLabel = tvCustomerNameLabel;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPhoneLabel = tvCustomerPhoneLabel;
    this.tvCustomerRemark = tvCustomerRemark;
    this.tvCustomerSignLabel = tvCustomerSignLabel;
    this.tvCustomerTime = tvCustomerTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayoutCompat through a covariant
   * return so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Use this when there is no parent: the root gets no layout params from a parent and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentIntentCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_intent_collection_details, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the returned root may already sit inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayoutCompat containing all the ids below;
   * findViewById searches the root and its descendants and returns the first match.
   */
  @NonNull
  public static FragmentIntentCollectionDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The label has the same name as the String declared after the block; Java keeps labels in
    // their own namespace, so both names are legal.
    missingId: {
      // The fixed order of the lookups decides which id is reported when several views are
      // missing: if both ivBack and tvTitle are absent, the message names ivBack.
      id = R.id.ivBack;
      // findViewById is generic, so this assignment casts the result; a view with this id but
      // another type raises ClassCastException instead of the missing-view error.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      AppCompatTextView tvCustomerId = rootView.findViewById(id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvCustomerIdLabel;
      AppCompatTextView tvCustomerIdLabel = rootView.findViewById(id);
      if (tvCustomerIdLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntentArea;
      AppCompatTextView tvCustomerIntentArea = rootView.findViewById(id);
      if (tvCustomerIntentArea == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntentAreaLabel;
      AppCompatTextView tvCustomerIntentAreaLabel = rootView.findViewById(id);
      if (tvCustomerIntentAreaLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntentTime;
      AppCompatTextView tvCustomerIntentTime = rootView.findViewById(id);
      if (tvCustomerIntentTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerIntentTimeLabel;
      AppCompatTextView tvCustomerIntentTimeLabel = rootView.findViewById(id);
      if (tvCustomerIntentTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerLicense;
      AppCompatTextView tvCustomerLicense = rootView.findViewById(id);
      if (tvCustomerLicense == null) {
        break missingId;
      }

      id = R.id.tvCustomerLicenseLabel;
      AppCompatTextView tvCustomerLicenseLabel = rootView.findViewById(id);
      if (tvCustomerLicenseLabel == null) {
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

      id = R.id.tvCustomerRemark;
      AppCompatTextView tvCustomerRemark = rootView.findViewById(id);
      if (tvCustomerRemark == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after every lookup succeeded, so a root of the wrong type fails here,
      // after all children were found.
      return new FragmentIntentCollectionDetailsBinding((LinearLayoutCompat) rootView, ivBack,
          layoutTitle, spline, tvCustomerId, tvCustomerIdLabel, tvCustomerIntentArea,
          tvCustomerIntentAreaLabel, tvCustomerIntentTime, tvCustomerIntentTimeLabel,
          tvCustomerLicense, tvCustomerLicenseLabel, tvCustomerName, tvCustomerNameLabel,
          tvCustomerPhone, tvCustomerPhoneLabel, tvCustomerRemark, tvCustomerSignLabel,
          tvCustomerTime, tvTitle);
    }
    // id still holds the last id that was tried, which is the one that returned null;
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: <package>:id/ivBack", for example; bind
    // throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
