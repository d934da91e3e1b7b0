/*
 * Wraps the views of the file-details layout so callers reach them through typed fields instead of
 * repeated lookups. Callers use one of the inflate methods or bind. Inflate builds the view tree
 * and hands it to bind. Bind looks up each required child by id in a fixed order and, only when
 * all of them are found, calls the private constructor with the views. If any id is absent, bind
 * throws at once and no object is built, so every field of a built binding refers to a view that
 * is present.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrenia.module_home.R;

/**
 * Instances are immutable: every field is final and assigned exactly once, from the views bind
 * located under one root.
 */
public final class FragmentFileDetailsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the very view given to bind, cast to
   * its layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points straight into the inflated tree, so changes made through it show on
   * screen with no further lookup.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivBgPhysicalExamination;

  @NonNull
  public final ShapeableImageView ivBgRegistrationInformation;

  @NonNull
  public final ShapeableImageView ivBgTrafficManagement;

  @NonNull
  public final ShapeableImageView ivBgllOneInchPhoto;

  @NonNull
  public final ImageView ivPhysicalExamination;

  @NonNull
  public final ImageView ivRegistrationInformation;

  /**
   * Typed as the AppCompat image view, so bind requires the layout to declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ImageView ivTrafficManagement;

  @NonNull
  public final ImageView ivllOneInchPhoto;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final LinearLayout llOneInchPhoto;

  @NonNull
  public final LinearLayout llPhysicalExamination;

  @NonNull
  public final LinearLayout llRegistrationInformation;

  @NonNull
  public final LinearLayout llStudentInfo;

  @NonNull
  public final LinearLayout llTrafficManagement;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReUploadManagement;

  @NonNull
  public final TextView tvReUploadPhoto;

  @NonNull
  public final TextView tvReUploadPhysical;

  @NonNull
  public final TextView tvReUploadRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentFileDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivBgPhysicalExamination,
      @NonNull ShapeableImageView ivBgRegistrationInformation,
      @NonNull ShapeableImageView ivBgTrafficManagement, @NonNull ShapeableImageView ivBgllOneInchPhoto,
      @NonNull ImageView ivPhysicalExamination, @NonNull ImageView ivRegistrationInformation,
      @NonNull AppCompatImageView ivStatus, @NonNull ImageView ivTrafficManagement,
      @NonNull ImageView ivllOneInchPhoto, @NonNull RelativeLayout layoutTitle,
      @NonNull LinearLayout llOneInchPhoto, @NonNull LinearLayout llPhysicalExamination,
      @NonNull LinearLayout llRegistrationInformation, @NonNull LinearLayout llStudentInfo,
      @NonNull LinearLayout llTrafficManagement, @NonNull TextView tvClassType,
      @NonNull TextView tvFailReason, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvReUploadManagement, @NonNull TextView tvReUploadPhoto,
      @NonNull TextView tvReUploadPhysical, @NonNull TextView tvReUploadRegister,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBgPhysicalExamination = ivBgPhysicalExamination;
    this.ivBgRegistrationInformation = ivBgRegistrationInformation;
    this.ivBgTrafficManagement = ivBgTrafficManagement;
    this.ivBgllOneInchPhoto = ivBgllOneInchPhoto;
    this.ivPhysicalExamination = ivPhysicalExamination;
    this.ivRegistrationInformation = ivRegistrationInformation;
    this.ivStatus = ivStatus;
    this.ivTrafficManagement = ivTrafficManagement;
    this.ivllOneInchPhoto = ivllOneInchPhoto;
    this.layoutTitle = layoutTitle;
    this.llOneInchPhoto = llOneInchPhoto;
    this.llPhysicalExamination = llPhysicalExamination;
    this.llRegistrationInformation = llRegistrationInformation;
    this.llStudentInfo = llStudentInfo;
    this.llTrafficManagement = llTrafficManagement;
    this.tvClassType = tvClassType;
    this.tvFailReason = tvFailReason;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReUploadManagement = tvReUploadManagement;
    this.tvReUploadPhoto = tvReUploadPhoto;
    this.tvReUploadPhysical = tvReUploadPhysical;
    this.tvReUploadRegister = tvReUploadRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy, so a fragment can return
    // it as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's own layout_ attributes on the root are not resolved
    // against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, because LayoutInflater would
    // otherwise return the parent instead of the new root and bind would then search the wrong
    // view. The parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_file_details, parent, false);
    // A caller that passes true must also pass a parent, since the new root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root then goes through the same id checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static FragmentFileDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path below; reaching
    // the end of the block always returns.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if only
      // tvPhone were missing, id would hold R.id.tvPhone when the break happens, and every later
      // lookup would be skipped.
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgPhysicalExamination;
      ShapeableImageView ivBgPhysicalExamination = rootView.findViewById(id);
      if (ivBgPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.ivBgRegistrationInformation;
      ShapeableImageView ivBgRegistrationInformation = rootView.findViewById(id);
      if (ivBgRegistrationInformation == null) {
        break missingId;
      }

      id = R.id.ivBgTrafficManagement;
      ShapeableImageView ivBgTrafficManagement = rootView.findViewById(id);
      if (ivBgTrafficManagement == null) {
        break missingId;
      }

      id = R.id.ivBgllOneInchPhoto;
      ShapeableImageView ivBgllOneInchPhoto = rootView.findViewById(id);
      if (ivBgllOneInchPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhysicalExamination;
      ImageView ivPhysicalExamination = rootView.findViewById(id);
      if (ivPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.ivRegistrationInformation;
      ImageView ivRegistrationInformation = rootView.findViewById(id);
      if (ivRegistrationInformation == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // findViewById is generic, so a view of an incompatible class under this id fails with a
      // ClassCastException here, not with the missing-id error.
      AppCompatImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ivTrafficManagement;
      ImageView ivTrafficManagement = rootView.findViewById(id);
      if (ivTrafficManagement == null) {
        break missingId;
      }

      id = R.id.ivllOneInchPhoto;
      ImageView ivllOneInchPhoto = rootView.findViewById(id);
      if (ivllOneInchPhoto == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llOneInchPhoto;
      LinearLayout llOneInchPhoto = rootView.findViewById(id);
      if (llOneInchPhoto == null) {
        break missingId;
      }

      id = R.id.llPhysicalExamination;
      LinearLayout llPhysicalExamination = rootView.findViewById(id);
      if (llPhysicalExamination == null) {
        break missingId;
      }

      id = R.id.llRegistrationInformation;
      LinearLayout llRegistrationInformation = rootView.findViewById(id);
      if (llRegistrationInformation == null) {
        break missingId;
      }

      id = R.id.llStudentInfo;
      LinearLayout llStudentInfo = rootView.findViewById(id);
      if (llStudentInfo == null) {
        break missingId;
      }

      id = R.id.llTrafficManagement;
      LinearLayout llTrafficManagement = rootView.findViewById(id);
      if (llTrafficManagement == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReUploadManagement;
      TextView tvReUploadManagement = rootView.findViewById(id);
      if (tvReUploadManagement == null) {
        break missingId;
      }

      id = R.id.tvReUploadPhoto;
      TextView tvReUploadPhoto = rootView.findViewById(id);
      if (tvReUploadPhoto == null) {
        break missingId;
      }

      id = R.id.tvReUploadPhysical;
      TextView tvReUploadPhysical = rootView.findViewById(id);
      if (tvReUploadPhysical == null) {
        break missingId;
      }

      id = R.id.tvReUploadRegister;
      TextView tvReUploadRegister = rootView.findViewById(id);
      if (tvReUploadRegister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups pass, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentFileDetailsBinding((ConstraintLayout) rootView, ivBack,
          ivBgPhysicalExamination, ivBgRegistrationInformation, ivBgTrafficManagement,
          ivBgllOneInchPhoto, ivPhysicalExamination, ivRegistrationInformation, ivStatus,
          ivTrafficManagement, ivllOneInchPhoto, layoutTitle, llOneInchPhoto, llPhysicalExamination,
          llRegistrationInformation, llStudentInfo, llTrafficManagement, tvClassType, tvFailReason,
          tvName, tvPhone, tvReUploadManagement, tvReUploadPhoto, tvReUploadPhysical,
          tvReUploadRegister, tvTitle);
    }
    // Turns the last id tried into its resource name, of the form package:id/entry, so the message
    // names the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException: the layout cannot satisfy the non-null contract of the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
