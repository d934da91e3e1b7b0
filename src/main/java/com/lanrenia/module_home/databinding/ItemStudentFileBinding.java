/*
 * Wraps the item_student_file layout, a CardView root with two containers and eleven text views,
 * in an object whose final fields point at those views. Either inflate overload creates the
 * hierarchy and passes the root to bind, and bind is also the entry point for a root built
 * elsewhere. bind looks up the thirteen IDs in declaration order and constructs the binding only
 * after every lookup succeeds. A missing ID stops the lookups at once and raises a
 * NullPointerException carrying that ID's resource name.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ItemStudentFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This must be a RelativeLayout in the layout, and layoutMaterials must be a LinearLayout. The
   * result of findViewById is cast to the field type when it is assigned in bind.
   */
  @NonNull
  public final RelativeLayout layoutBuildSuccess;

  @NonNull
  public final LinearLayout layoutMaterials;

  @NonNull
  public final TextView tvBuildFailed;

  @NonNull
  public final TextView tvBuildSuccess;

  /**
   * The AppCompatTextView fields require that class or a subclass in the layout, while the
   * TextView fields accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvExcel;

  @NonNull
  public final AppCompatTextView tvFailReason;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final AppCompatTextView tvMaterials;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final TextView tvReBuild;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTransMessage;

  /**
   * Private, so instances come only from bind, which passes it only non-null views.
   */
  private ItemStudentFileBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout layoutBuildSuccess, @NonNull LinearLayout layoutMaterials,
      @NonNull TextView tvBuildFailed, @NonNull TextView tvBuildSuccess,
      @NonNull AppCompatTextView tvExcel, @NonNull AppCompatTextView tvFailReason,
      @NonNull TextView tvLine, @NonNull AppCompatTextView tvMaterials,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPhoto,
      @NonNull TextView tvReBuild, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTransMessage) {
    this.rootView = rootView;
    this.layoutBuildSuccess = layoutBuildSuccess;
    this.layoutMaterials = layoutMaterials;
    this.tvBuildFailed = tvBuildFailed;
    this.tvBuildSuccess = tvBuildSuccess;
    this.tvExcel = tvExcel;
    this.tvFailReason = tvFailReason;
    this.tvLine = tvLine;
    this.tvMaterials = tvMaterials;
    this.tvName = tvName;
    this.tvPhoto = tvPhoto;
    this.tvReBuild = tvReBuild;
    this.tvTime = tvTime;
    this.tvTransMessage = tvTransMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static ItemStudentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false, so
    // the returned root is detached.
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
  public static ItemStudentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the inflated view, not
    // parent, as the value passed to bind. It needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_student_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Lookups run top to bottom. The first null result breaks out with id set to that view's ID
    // and skips the rest, so when tvExcel and tvTime are both absent, only tvExcel is reported.
    missingId: {
      id = R.id.layoutBuildSuccess;
      RelativeLayout layoutBuildSuccess = rootView.findViewById(id);
      if (layoutBuildSuccess == null) {
        break missingId;
      }

      id = R.id.layoutMaterials;
      LinearLayout layoutMaterials = rootView.findViewById(id);
      if (layoutMaterials == null) {
        break missingId;
      }

      id = R.id.tvBuildFailed;
      TextView tvBuildFailed = rootView.findViewById(id);
      if (tvBuildFailed == null) {
        break missingId;
      }

      id = R.id.tvBuildSuccess;
      TextView tvBuildSuccess = rootView.findViewById(id);
      if (tvBuildSuccess == null) {
        break missingId;
      }

      id = R.id.tvExcel;
      AppCompatTextView tvExcel = rootView.findViewById(id);
      if (tvExcel == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      AppCompatTextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMaterials;
      AppCompatTextView tvMaterials = rootView.findViewById(id);
      if (tvMaterials == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvReBuild;
      TextView tvReBuild = rootView.findViewById(id);
      if (tvReBuild == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransMessage;
      AppCompatTextView tvTransMessage = rootView.findViewById(id);
      if (tvTransMessage == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The CardView cast throws
      // ClassCastException if bind was given a root of another class.
      return new ItemStudentFileBinding((CardView) rootView, layoutBuildSuccess, layoutMaterials,
          tvBuildFailed, tvBuildSuccess, tvExcel, tvFailReason, tvLine, tvMaterials, tvName, tvPhoto,
          tvReBuild, tvTime, tvTransMessage);
    }
    // Converts the numeric id left by the break into its resource name, so the message reads like
    // Missing required view with ID: package:id/tvExcel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
