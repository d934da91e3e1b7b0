/*
 * Binds item_car_manage, a CardView item holding an ImageView, a top LinearLayout, seven TextViews
 * and one SuperTextView. The layout is inflated through either inflate overload, and bind then
 * resolves all ten children in a fixed sequence. The first missing child aborts with a
 * NullPointerException naming its id; otherwise every public field refers to a live view inside
 * the card.
 */
package com.lanrenia.module_studenttoday.databinding;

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
import com.lanrenia.module_studenttoday.R;

public final class ItemCarManageBinding implements ViewBinding {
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
  public final TextView tvCoachContent;

  @NonNull
  public final TextView tvCoachManage;

  /**
   * Declared as SuperTextView, so the view with this id must be of that class. findViewById's
   * generic result is cast on assignment, and any other view type there throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final SuperTextView tvGroundContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSimulator;

  private ItemCarManageBinding(@NonNull CardView rootView, @NonNull ImageView ivRoboFlag,
      @NonNull LinearLayout llTop, @NonNull TextView tvCarNum, @NonNull TextView tvCarState,
      @NonNull TextView tvCarType, @NonNull TextView tvCoachContent,
      @NonNull TextView tvCoachManage, @NonNull SuperTextView tvGroundContent,
      @NonNull TextView tvNum, @NonNull TextView tvSimulator) {
    this.rootView = rootView;
    this.ivRoboFlag = ivRoboFlag;
    this.llTop = llTop;
    this.tvCarNum = tvCarNum;
    this.tvCarState = tvCarState;
    this.tvCarType = tvCarType;
    this.tvCoachContent = tvCoachContent;
    this.tvCoachManage = tvCoachManage;
    this.tvGroundContent = tvGroundContent;
    this.tvNum = tvNum;
    this.tvSimulator = tvSimulator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the card gets default layout params; list adapters should call the overload
    // below with the parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the card the parent's layout params
    // while returning the card itself for bind.
    View root = inflater.inflate(R.layout.item_car_manage, parent, false);
    // Attaching here needs a non-null parent; passing null with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarManageBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error after the block can name it.
    int id;
    missingId: {
      // Checks run in field order, ivRoboFlag through tvSimulator. If both llTop and tvNum were
      // missing, only llTop would be reported, because the first break ends the block.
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

      // The only lookup typed as SuperTextView; the rest are ordinary TextViews, an ImageView or a
      // LinearLayout.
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

      id = R.id.tvSimulator;
      TextView tvSimulator = rootView.findViewById(id);
      if (tvSimulator == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemCarManageBinding((CardView) rootView, ivRoboFlag, llTop, tvCarNum, tvCarState,
          tvCarType, tvCoachContent, tvCoachManage, tvGroundContent, tvNum, tvSimulator);
    }
    // Converts the failed id to its resource name so the exception text identifies the view, for
    // example one ending in id/tvCarState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
