/*
 * Gives typed access to the item_schedule_management layout, whose root is a CardView holding a
 * RelativeLayout and eleven text views. inflate creates the hierarchy and hands it to bind; bind
 * can also be called on a root that was inflated elsewhere. bind resolves all twelve child IDs in
 * a fixed order and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one. The fields are final, so a binding always
 * refers to the views it was built with.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ItemScheduleManagementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Expected to be a RelativeLayout. A view of another class under this ID makes bind fail with a
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final RelativeLayout flTag;

  @NonNull
  public final TextView tvClassPlan;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvLicenceType;

  @NonNull
  public final TextView tvProjectThree;

  @NonNull
  public final TextView tvProjectTwo;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentPhone;

  @NonNull
  public final TextView tvStudentSex;

  /**
   * Unlike the other text fields, this one is typed AppCompatTextView, so the layout must declare
   * that class, or a subclass, for tvTitle.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUpdateClass;

  private ItemScheduleManagementBinding(@NonNull CardView rootView, @NonNull RelativeLayout flTag,
      @NonNull TextView tvClassPlan, @NonNull TextView tvClassType,
      @NonNull TextView tvLicenceType, @NonNull TextView tvProjectThree,
      @NonNull TextView tvProjectTwo, @NonNull TextView tvSchedule,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentPhone,
      @NonNull TextView tvStudentSex, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUpdateClass) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.tvClassPlan = tvClassPlan;
    this.tvClassType = tvClassType;
    this.tvLicenceType = tvLicenceType;
    this.tvProjectThree = tvProjectThree;
    this.tvProjectTwo = tvProjectTwo;
    this.tvSchedule = tvSchedule;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhone = tvStudentPhone;
    this.tvStudentSex = tvStudentSex;
    this.tvTitle = tvTitle;
    this.tvUpdateClass = tvUpdateClass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView passed to the constructor, which is the same object as the View given
    // to bind or produced by inflate.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static ItemScheduleManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param parent Optional view to be the parent of the generated hierarchy (if {@code
   *     attachToParent} is true)
   * @param attachToParent Whether the inflated hierarchy should be attached to the {@code parent}
   *     parameter.
   */
  @NonNull
  public static ItemScheduleManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. Here parent only supplies layout params,
    // and the addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_schedule_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the view
    // that failed. For example, with flTag present but tvClassPlan absent, id is R.id.tvClassPlan
    // when control reaches the throw.
    missingId: {
      id = R.id.flTag;
      RelativeLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.tvClassPlan;
      TextView tvClassPlan = rootView.findViewById(id);
      if (tvClassPlan == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvLicenceType;
      TextView tvLicenceType = rootView.findViewById(id);
      if (tvLicenceType == null) {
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

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentPhone;
      TextView tvStudentPhone = rootView.findViewById(id);
      if (tvStudentPhone == null) {
        break missingId;
      }

      id = R.id.tvStudentSex;
      TextView tvStudentSex = rootView.findViewById(id);
      if (tvStudentSex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateClass;
      TextView tvUpdateClass = rootView.findViewById(id);
      if (tvUpdateClass == null) {
        break missingId;
      }

      // Casts the root to CardView. Any other root class throws ClassCastException here, after all
      // child lookups have succeeded.
      return new ItemScheduleManagementBinding((CardView) rootView, flTag, tvClassPlan, tvClassType,
          tvLicenceType, tvProjectThree, tvProjectTwo, tvSchedule, tvStudentName, tvStudentPhone,
          tvStudentSex, tvTitle, tvUpdateClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the twelve IDs looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
