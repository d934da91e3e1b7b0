/*
 * Holds typed references to the views of the layout_check layout so callers reach them as fields
 * instead of repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or call bind directly on a tree that is already
 * inflated. bind looks up thirteen child views by id in a fixed order and, once every one is
 * found, passes them with the root to the private constructor. The first id that is absent ends
 * the lookup and raises a NullPointerException naming that id. Every field is final and set
 * exactly once.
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
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class LayoutCheckBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the view that bind searched. bind casts it to LinearLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSignClassType;

  @NonNull
  public final TextView tvSignSchool;

  @NonNull
  public final TextView tvSignType;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a view here only after it has checked
   * that the view is not null.
   */
  private LayoutCheckBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvPrice, @NonNull TextView tvSignClassType, @NonNull TextView tvSignSchool,
      @NonNull TextView tvSignType, @NonNull TextView tvStudentName, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPrice = tvPrice;
    this.tvSignClassType = tvSignClassType;
    this.tvSignSchool = tvSignSchool;
    this.tvSignType = tvSignType;
    this.tvStudentName = tvStudentName;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root handed to bind, typed as LinearLayout. Attach this view, not one of its
   * children, when placing the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params derived from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself afterwards, so bind receives
   * the layout's own root rather than parent. parent is still passed so the root gets layout
   * params of the parent's type. attachToParent true needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static LayoutCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout that contains all thirteen ids, including
   * a layout inflated elsewhere.
   */
  @NonNull
  public static LayoutCheckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error
    // below; the successful path returns from inside the block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. If tvPayPrice is absent,
      // ivBack through tvOrderNumber are found, id stays at R.id.tvPayPrice, and tvPayTime onward
      // are never checked.
      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSignClassType;
      TextView tvSignClassType = rootView.findViewById(id);
      if (tvSignClassType == null) {
        break missingId;
      }

      id = R.id.tvSignSchool;
      TextView tvSignSchool = rootView.findViewById(id);
      if (tvSignSchool == null) {
        break missingId;
      }

      id = R.id.tvSignType;
      TextView tvSignType = rootView.findViewById(id);
      if (tvSignType == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new LayoutCheckBinding((LinearLayout) rootView, ivBack, layoutTitle, tvCancel,
          tvOrderNumber, tvPayPrice, tvPayTime, tvPrice, tvSignClassType, tvSignSchool, tvSignType,
          tvStudentName, tvSure, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, not later when a null field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
