/*
 * Maps the item_class_introduction layout, a CardView root holding a RelativeLayout and nine
 * TextViews, onto public final fields. The inflate overloads create that tree and delegate to
 * bind. bind fetches the ten children by id and constructs the binding through the private
 * constructor, the only way an instance is made. Because the fields are final and checked for null
 * in bind, callers holding a binding can use any view without null checks.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ItemClassIntroductionBinding implements ViewBinding {
  /**
   * Kept private and returned as a CardView by getRoot, matching the cast in bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout flTag;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvGetLicenseTime;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProjectThree;

  @NonNull
  public final TextView tvProjectTwo;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvSchedulePlan;

  @NonNull
  public final TextView tvUpdateClass;

  private ItemClassIntroductionBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout flTag, @NonNull TextView tvClassType,
      @NonNull TextView tvGetLicenseTime, @NonNull TextView tvPlanNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProjectThree, @NonNull TextView tvProjectTwo,
      @NonNull TextView tvSchedule, @NonNull TextView tvSchedulePlan,
      @NonNull TextView tvUpdateClass) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.tvClassType = tvClassType;
    this.tvGetLicenseTime = tvGetLicenseTime;
    this.tvPlanNum = tvPlanNum;
    this.tvPrice = tvPrice;
    this.tvProjectThree = tvProjectThree;
    this.tvProjectTwo = tvProjectTwo;
    this.tvSchedule = tvSchedule;
    this.tvSchedulePlan = tvSchedulePlan;
    this.tvUpdateClass = tvUpdateClass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false, so it returns the layout root rather than parent.
    // The manual addView keeps the return value pointing at the new tree.
    View root = inflater.inflate(R.layout.item_class_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassIntroductionBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order flTag, tvClassType, tvGetLicenseTime, tvPlanNum, tvPrice,
    // tvProjectThree, tvProjectTwo, tvSchedule, tvSchedulePlan, tvUpdateClass. If, for example,
    // tvPrice and tvSchedule are both absent, only tvPrice is reported, because the break happens
    // at the first null.
    missingId: {
      id = R.id.flTag;
      RelativeLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvGetLicenseTime;
      TextView tvGetLicenseTime = rootView.findViewById(id);
      if (tvGetLicenseTime == null) {
        break missingId;
      }

      id = R.id.tvPlanNum;
      TextView tvPlanNum = rootView.findViewById(id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProjectThree;
      TextView tvProjectThree = rootView.findViewById(id);
      if (tvProjectThree == null) {
        break missingId;
      }

      id = R.id.tvProjectTwo;
      TextView tvProjectTwo = rootView.findViewById(id);
      if (tvProjectTwo == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvSchedulePlan;
      TextView tvSchedulePlan = rootView.findViewById(id);
      if (tvSchedulePlan == null) {
        break missingId;
      }

      id = R.id.tvUpdateClass;
      TextView tvUpdateClass = rootView.findViewById(id);
      if (tvUpdateClass == null) {
        break missingId;
      }

      return new ItemClassIntroductionBinding((CardView) rootView, flTag, tvClassType,
          tvGetLicenseTime, tvPlanNum, tvPrice, tvProjectThree, tvProjectTwo, tvSchedule,
          tvSchedulePlan, tvUpdateClass);
    }
    // getResourceName turns the int id kept from the failed lookup into its package:type/entry
    // name for the message. It throws Resources.NotFoundException if the id is not known to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
