/*
 * Binds the pop_train_detail layout to its LinearLayoutCompat root and four children: a
 * RecyclerView, a title RelativeLayout, an AppCompatTextView and a SuperTextView. inflate loads
 * the layout and delegates to bind. bind looks the children up by id in a fixed order. It either
 * returns a holder with all four or throws a NullPointerException naming the first id not found.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_studenttoday.R;

public final class PopTrainDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView listReport;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCCancel;

  @NonNull
  public final SuperTextView tvNameTitle;

  private PopTrainDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView listReport, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvCCancel, @NonNull SuperTextView tvNameTitle) {
    this.rootView = rootView;
    this.listReport = listReport;
    this.rlTitle = rlTitle;
    this.tvCCancel = tvCCancel;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards gives the same tree as
    // attaching during inflation, while still letting the parent supply layout parameters.
    View root = inflater.inflate(R.layout.pop_train_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrainDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups break out of this block; id then still holds the id of the missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.listReport;
      RecyclerView listReport = rootView.findViewById(id);
      if (listReport == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCCancel;
      AppCompatTextView tvCCancel = rootView.findViewById(id);
      if (tvCCancel == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      // tvNameTitle is assigned as a SuperTextView; if the view with that id is of another class,
      // this assignment throws ClassCastException rather than taking the missing-view path.
      SuperTextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // Only a LinearLayoutCompat root passes this cast; any other root throws ClassCastException
      // after the four lookups.
      return new PopTrainDetailBinding((LinearLayoutCompat) rootView, listReport, rlTitle,
          tvCCancel, tvNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
