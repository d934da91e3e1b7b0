/*
 * Binds the date_select_item layout, looking up the same three child IDs and types as
 * DateSelectItem2Binding but from a separate layout resource. Inflating builds the tree and hands
 * it to bind, which finds each child by ID and throws naming the first missing one, so both
 * layouts must keep these IDs for either binding to work.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SelectGridLayout;
import com.lanrenia.module_home.R;

public final class DateSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectGridLayout gridLayoutDate;

  @NonNull
  public final TableRow trTime;

  @NonNull
  public final AppCompatTextView tvTime;

  private DateSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectGridLayout gridLayoutDate, @NonNull TableRow trTime,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.gridLayoutDate = gridLayoutDate;
    this.trTime = trTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets layout parameters be generated for the root; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Views are checked in this order; the first missing one ends the block and is the only one
      // reported.
      id = R.id.gridLayoutDate;
      SelectGridLayout gridLayoutDate = rootView.findViewById(id);
      if (gridLayoutDate == null) {
        break missingId;
      }

      id = R.id.trTime;
      TableRow trTime = rootView.findViewById(id);
      if (trTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DateSelectItemBinding((ConstraintLayout) rootView, gridLayoutDate, trTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
