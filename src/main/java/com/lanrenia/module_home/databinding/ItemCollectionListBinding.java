/*
 * Gives typed access to the item_collection_list layout, whose root is a ShadowLayout from
 * com.lihang holding a divider View and eight AppCompatTextViews. inflate creates the tree and
 * passes it to bind, which must find all nine children before it calls the private constructor.
 * The first id that cannot be found aborts with a NullPointerException naming that id. Fields are
 * final and assigned once, so a binding stays tied to the single view tree it was built from.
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

public final class ItemCollectionListBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so getRoot lets callers use its API without a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type with the spline id.
   */
  @NonNull
  public final View spline;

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
  public final AppCompatTextView tvCustomerRemarkLabel;

  @NonNull
  public final AppCompatTextView tvCustomerSignLabel;

  @NonNull
  public final AppCompatTextView tvCustomerTime;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemCollectionListBinding(@NonNull ShadowLayout rootView, @NonNull View spline,
      @NonNull AppCompatTextView tvCustomerName, @NonNull AppCompatTextView tvCustomerNameLabel,
      @NonNull AppCompatTextView tvCustomerPhone,
      @NonNull AppCompatTextView tvCustomerPhoneLabel,
      @NonNull AppCompatTextView tvCustomerRemark,
      @NonNull AppCompatTextView tvCustomerRemarkLabel,
      @NonNull AppCompatTextView tvCustomerSignLabel,
      @NonNull AppCompatTextView tvCustomerTime) {
    this.rootView = rootView;
    this.spline = spline;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameLabel = tvCustomerNameLabel;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerPhoneLabel = tvCustomerPhoneLabel;
    this.tvCustomerRemark = tvCustomerRemark;
    this.tvCustomerRemarkLabel = tvCustomerRemarkLabel;
    this.tvCustomerSignLabel = tvCustomerSignLabel;
    this.tvCustomerTime = tvCustomerTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params generated by that parent, even though
    // the inflater itself does not attach it.
    View root = inflater.inflate(R.layout.item_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. If, say, tvCustomerRemark is absent, spline through
    // tvCustomerPhoneLabel are found first, id is left as R.id.tvCustomerRemark, the exception
    // names it, and the later ids are never checked.
    missingId: {
      id = R.id.spline;
      View spline = rootView.findViewById(id);
      if (spline == null) {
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

      id = R.id.tvCustomerRemarkLabel;
      AppCompatTextView tvCustomerRemarkLabel = rootView.findViewById(id);
      if (tvCustomerRemarkLabel == null) {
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

      // Casting rootView to ShadowLayout throws ClassCastException if the layout root is some
      // other type, even after all children were found.
      return new ItemCollectionListBinding((ShadowLayout) rootView, spline, tvCustomerName,
          tvCustomerNameLabel, tvCustomerPhone, tvCustomerPhoneLabel, tvCustomerRemark,
          tvCustomerRemarkLabel, tvCustomerSignLabel, tvCustomerTime);
    }
    // The message carries the full resource name, in the form package:id/tvCustomerRemark, rather
    // than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
