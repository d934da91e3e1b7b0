/*
 * Binds the item_layout_timetab_feedback layout: it inflates the layout or takes an existing root,
 * looks up its eight child views by ID and keeps them in final public fields, so callers reach
 * them without further lookups. Both inflate overloads end in bind, which is the one place the
 * views are checked. A binding is built only once every ID has resolved; otherwise bind throws,
 * naming the first missing ID. The root must be a LinearLayoutCompat, because bind casts it to
 * that type.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class ItemLayoutTimetabFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView confirmTimeTable;

  @NonNull
  public final TextView feedBack;

  /**
   * Typed as plain View, so bind accepts any view class under R.id.line. The other children must
   * be TextViews, or the assignment from findViewById fails with a ClassCastException.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView subject;

  @NonNull
  public final TextView tableNum;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toDetails;

  @NonNull
  public final TextView type;

  private ItemLayoutTimetabFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView confirmTimeTable, @NonNull TextView feedBack, @NonNull View line,
      @NonNull TextView subject, @NonNull TextView tableNum, @NonNull TextView time,
      @NonNull TextView toDetails, @NonNull TextView type) {
    this.rootView = rootView;
    this.confirmTimeTable = confirmTimeTable;
    this.feedBack = feedBack;
    this.line = line;
    this.subject = subject;
    this.tableNum = tableNum;
    this.time = time;
    this.toDetails = toDetails;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   */
  @NonNull
  public static ItemLayoutTimetabFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLayoutTimetabFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_timetab_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTimetabFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call, with id still
    // holding the ID just tried. Checks run in field order, so if both feed_back and type are
    // absent, the message names feed_back.
    missingId: {
      id = R.id.confirm_timeTable;
      TextView confirmTimeTable = rootView.findViewById(id);
      if (confirmTimeTable == null) {
        break missingId;
      }

      id = R.id.feed_back;
      TextView feedBack = rootView.findViewById(id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.table_num;
      TextView tableNum = rootView.findViewById(id);
      if (tableNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.to_details;
      TextView toDetails = rootView.findViewById(id);
      if (toDetails == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemLayoutTimetabFeedbackBinding((LinearLayoutCompat) rootView, confirmTimeTable,
          feedBack, line, subject, tableNum, time, toDetails, type);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/feed_back for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
