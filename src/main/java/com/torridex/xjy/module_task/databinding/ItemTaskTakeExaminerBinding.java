/*
 * Binds the item_task_take_examiner layout: a CardView root with nine required children, among
 * them a LinearLayout, several TextViews, a SuperTextView and a plain View. inflate creates the
 * tree and passes it to bind, which searches each child by ID in alphabetical order of field name
 * and throws on the first miss, so no field of a returned binding is null. All fields are final
 * and set once by the private constructor.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.torridex.xjy.module_task.R;

public final class ItemTaskTakeExaminerBinding implements ViewBinding {
  /**
   * The card root; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as SuperTextView, so the view under this ID must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SuperTextView tvExamDate;

  @NonNull
  public final TextView tvExamTypes;

  @NonNull
  public final TextView tvNoArrived;

  @NonNull
  public final TextView tvSignInStatus;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final View vLine;

  private ItemTaskTakeExaminerBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llSubject, @NonNull TextView tvAddress, @NonNull TextView tvConfirm,
      @NonNull SuperTextView tvExamDate, @NonNull TextView tvExamTypes,
      @NonNull TextView tvNoArrived, @NonNull TextView tvSignInStatus, @NonNull TextView tvSubject,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llSubject = llSubject;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvExamDate = tvExamDate;
    this.tvExamTypes = tvExamTypes;
    this.tvNoArrived = tvNoArrived;
    this.tvSignInStatus = tvSignInStatus;
    this.tvSubject = tvSubject;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTakeExaminerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes from the XML are not turned into layout
    // params; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTakeExaminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the card root, which bind needs; attaching, if
    // requested, is done right after.
    View root = inflater.inflate(R.layout.item_task_take_examiner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTakeExaminerBinding bind(@NonNull View rootView) {
    // Set before each search; after a break it still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.llSubject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvExamDate;
      SuperTextView tvExamDate = rootView.findViewById(id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = R.id.tvExamTypes;
      TextView tvExamTypes = rootView.findViewById(id);
      if (tvExamTypes == null) {
        break missingId;
      }

      id = R.id.tvNoArrived;
      TextView tvNoArrived = rootView.findViewById(id);
      if (tvNoArrived == null) {
        break missingId;
      }

      id = R.id.tvSignInStatus;
      TextView tvSignInStatus = rootView.findViewById(id);
      if (tvSignInStatus == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every one of the nine lookups succeeded.
      return new ItemTaskTakeExaminerBinding((CardView) rootView, llSubject, tvAddress, tvConfirm,
          tvExamDate, tvExamTypes, tvNoArrived, tvSignInStatus, tvSubject, vLine);
    }
    // For example, if only vLine is absent, the eight earlier lookups pass and the message ends
    // with the resource name for vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
