/*
 * Holds the views of the item_vehicle_manage layout: a CardView root with an ImageView, a
 * LinearLayout, seven TextViews and one SuperTextView. inflate builds the hierarchy from the
 * layout, optionally adds it to a parent, and passes it to bind. bind finds each child by ID and
 * fails fast on the first one that is absent. Otherwise it stores all ten views in final fields
 * through the private constructor.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class ItemVehicleManageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRoboFlag;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCarState;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCoach;

  @NonNull
  public final TextView tvCoachContent;

  @NonNull
  public final TextView tvCoachManage;

  /**
   * Typed as SuperTextView from the imported widget library, so the view under
   * R.id.tvGroundContent must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvGroundContent;

  @NonNull
  public final TextView tvNum;

  private ItemVehicleManageBinding(@NonNull CardView rootView, @NonNull ImageView ivRoboFlag,
      @NonNull LinearLayout llTop, @NonNull TextView tvCarNum, @NonNull TextView tvCarState,
      @NonNull TextView tvCarType, @NonNull TextView tvCoach, @NonNull TextView tvCoachContent,
      @NonNull TextView tvCoachManage, @NonNull SuperTextView tvGroundContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRoboFlag = ivRoboFlag;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvCarState = tvCarState;
    this.tvCarType = tvCarType;
    this.tvCoach = tvCoach;
    this.tvCoachContent = tvCoachContent;
    this.tvCoachManage = tvCoachManage;
    this.tvGroundContent = tvGroundContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received. For a binding made by inflate, this is the newly
    // inflated view, not parent.
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemVehicleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. The addView below does the
    // attaching when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // id is set before every lookup, so after a break it names the view that was not found. For
    // example, with ivRoboFlag and llTop present and tvCarNum absent, bind throws for tvCarNum
    // without searching the other seven.
    missingId: {
      id = R.id.ivRoboFlag;
      ImageView ivRoboFlag = rootView.findViewById(id);
      if (ivRoboFlag == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = rootView.findViewById(id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCarState;
      TextView tvCarState = rootView.findViewById(id);
      if (tvCarState == null) {
        break missingId;
      }

      id = R.id.tvCarType;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tvCoach;
      TextView tvCoach = rootView.findViewById(id);
      if (tvCoach == null) {
        break missingId;
      }

      id = R.id.tvCoachContent;
      TextView tvCoachContent = rootView.findViewById(id);
      if (tvCoachContent == null) {
        break missingId;
      }

      id = R.id.tvCoachManage;
      TextView tvCoachManage = rootView.findViewById(id);
      if (tvCoachManage == null) {
        break missingId;
      }

      id = R.id.tvGroundContent;
      SuperTextView tvGroundContent = rootView.findViewById(id);
      if (tvGroundContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // All ten lookups succeeded here, so every constructor argument is non-null; only the
      // CardView cast of the root can still fail.
      return new ItemVehicleManageBinding((CardView) rootView, ivRoboFlag, llTop, tvCarNum,
          tvCarState, tvCarType, tvCoach, tvCoachContent, tvCoachManage, tvGroundContent, tvNum);
    }
    // Reached only by a break from the block above, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
