/*
 * Wraps the card layout R.layout.item_student_info and holds typed references to its twenty-one
 * required child views plus the CardView root. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or pass an existing view straight to bind.
 * bind looks every child up by id once, in a fixed order. It either returns a fully populated
 * instance or throws on the first id it cannot find, so every public field is non-null once an
 * instance exists. The fields are final and set only in the private constructor, so the lookups
 * are not repeated for the life of the object.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_studenttoday.R;

public final class ItemStudentInfoBinding implements ViewBinding {
  /**
   * Root of the layout, the same object that bind searched under, narrowed to CardView by the cast
   * in bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This field and tvLastContent are SuperTextView from the widget library rather than AppCompat
   * views, so they expose that class's own API instead of AppCompatTextView's.
   */
  @NonNull
  public final SuperTextView currentContent;

  @NonNull
  public final View divder;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final ConstraintLayout llSubjectInfo;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final AppCompatTextView tvAddClass;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvEarlyFinish;

  @NonNull
  public final AppCompatTextView tvFirstClass;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final SuperTextView tvLastContent;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStudentCarNum;

  @NonNull
  public final AppCompatTextView tvStudentClassType;

  @NonNull
  public final AppCompatTextView tvStudentName;

  @NonNull
  public final AppCompatTextView tvStudentReport;

  @NonNull
  public final AppCompatTextView tvStudentStatus;

  @NonNull
  public final AppCompatTextView tvStudentSubject;

  @NonNull
  public final AppCompatTextView tvStudentSubjectNum;

  @NonNull
  public final AppCompatTextView tvStudentSubjectSum;

  @NonNull
  public final AppCompatTextView tvStudentSubjectTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores the references with no further checks.
   */
  private ItemStudentInfoBinding(@NonNull CardView rootView, @NonNull SuperTextView currentContent,
      @NonNull View divder, @NonNull AppCompatImageView ivCall,
      @NonNull ConstraintLayout llSubjectInfo, @NonNull RelativeLayout nameLayout,
      @NonNull AppCompatTextView tvAddClass, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvEarlyFinish, @NonNull AppCompatTextView tvFirstClass,
      @NonNull AppCompatTextView tvGender, @NonNull SuperTextView tvLastContent,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStudentCarNum,
      @NonNull AppCompatTextView tvStudentClassType, @NonNull AppCompatTextView tvStudentName,
      @NonNull AppCompatTextView tvStudentReport, @NonNull AppCompatTextView tvStudentStatus,
      @NonNull AppCompatTextView tvStudentSubject, @NonNull AppCompatTextView tvStudentSubjectNum,
      @NonNull AppCompatTextView tvStudentSubjectSum,
      @NonNull AppCompatTextView tvStudentSubjectTime) {
    this.rootView = rootView;
    this.currentContent = currentContent;
    this.divder = divder;
    this.ivCall = ivCall;
    this.llSubjectInfo = llSubjectInfo;
    this.nameLayout = nameLayout;
    this.tvAddClass = tvAddClass;
    this.tvDetail = tvDetail;
    this.tvEarlyFinish = tvEarlyFinish;
    this.tvFirstClass = tvFirstClass;
    this.tvGender = tvGender;
    this.tvLastContent = tvLastContent;
    this.tvState = tvState;
    this.tvStudentCarNum = tvStudentCarNum;
    this.tvStudentClassType = tvStudentClassType;
    this.tvStudentName = tvStudentName;
    this.tvStudentReport = tvStudentReport;
    this.tvStudentStatus = tvStudentStatus;
    this.tvStudentSubject = tvStudentSubject;
    this.tvStudentSubjectNum = tvStudentSubjectNum;
    this.tvStudentSubjectSum = tvStudentSubjectSum;
    this.tvStudentSubjectTime = tvStudentSubjectTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_student_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the view goes through the same bind path, so a layout lacking any required
    // id fails here with the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ItemStudentInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each findViewById so that,
    // after a break, it names exactly the view that was missing.
    int id;
    // Labelled block used as the single failure exit: any null lookup breaks out, skipping the
    // return, and control falls through to the error code below. For example, if the layout lacks
    // tvGender, the nine lookups before it succeed, id is left as R.id.tvGender, and the message
    // names that id.
    missingId: {
      id = R.id.currentContent;
      SuperTextView currentContent = rootView.findViewById(id);
      if (currentContent == null) {
        break missingId;
      }

      id = R.id.divder;
      View divder = rootView.findViewById(id);
      if (divder == null) {
        break missingId;
      }

      id = R.id.ivCall;
      AppCompatImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.llSubjectInfo;
      ConstraintLayout llSubjectInfo = rootView.findViewById(id);
      if (llSubjectInfo == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tvAddClass;
      AppCompatTextView tvAddClass = rootView.findViewById(id);
      if (tvAddClass == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvEarlyFinish;
      AppCompatTextView tvEarlyFinish = rootView.findViewById(id);
      if (tvEarlyFinish == null) {
        break missingId;
      }

      id = R.id.tvFirstClass;
      AppCompatTextView tvFirstClass = rootView.findViewById(id);
      if (tvFirstClass == null) {
        break missingId;
      }

      id = R.id.tvGender;
      AppCompatTextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLastContent;
      SuperTextView tvLastContent = rootView.findViewById(id);
      if (tvLastContent == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStudentCarNum;
      AppCompatTextView tvStudentCarNum = rootView.findViewById(id);
      if (tvStudentCarNum == null) {
        break missingId;
      }

      id = R.id.tvStudentClassType;
      AppCompatTextView tvStudentClassType = rootView.findViewById(id);
      if (tvStudentClassType == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentReport;
      AppCompatTextView tvStudentReport = rootView.findViewById(id);
      if (tvStudentReport == null) {
        break missingId;
      }

      id = R.id.tvStudentStatus;
      AppCompatTextView tvStudentStatus = rootView.findViewById(id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      id = R.id.tvStudentSubject;
      AppCompatTextView tvStudentSubject = rootView.findViewById(id);
      if (tvStudentSubject == null) {
        break missingId;
      }

      id = R.id.tvStudentSubjectNum;
      AppCompatTextView tvStudentSubjectNum = rootView.findViewById(id);
      if (tvStudentSubjectNum == null) {
        break missingId;
      }

      id = R.id.tvStudentSubjectSum;
      AppCompatTextView tvStudentSubjectSum = rootView.findViewById(id);
      if (tvStudentSubjectSum == null) {
        break missingId;
      }

      id = R.id.tvStudentSubjectTime;
      AppCompatTextView tvStudentSubjectTime = rootView.findViewById(id);
      if (tvStudentSubjectTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a CardView.
      return new ItemStudentInfoBinding((CardView) rootView, currentContent, divder, ivCall,
          llSubjectInfo, nameLayout, tvAddClass, tvDetail, tvEarlyFinish, tvFirstClass, tvGender,
          tvLastContent, tvState, tvStudentCarNum, tvStudentClassType, tvStudentName,
          tvStudentReport, tvStudentStatus, tvStudentSubject, tvStudentSubjectNum,
          tvStudentSubjectSum, tvStudentSubjectTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, with the readable id name appended, so callers never
    // receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
