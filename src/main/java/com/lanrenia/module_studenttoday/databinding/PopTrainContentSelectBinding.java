/*
 * Binds the pop_train_content_select layout, whose root is a ConstraintLayout, to six typed child
 * views: a title row, a SelectFlowLayout, a plain View, cancel and confirm texts and a content
 * text. The inflate overloads read the layout and pass the tree to bind. bind finds each child by
 * id in declaration order and constructs the holder only if all six are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SelectFlowLayout;
import com.lanrenia.module_studenttoday.R;

public final class PopTrainContentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SelectFlowLayout sglTrainContent;

  @NonNull
  public final View spline;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  private PopTrainContentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull SelectFlowLayout sglTrainContent,
      @NonNull View spline, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.sglTrainContent = sglTrainContent;
    this.spline = spline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTrainContentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTrainContentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below and only
    // when asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_train_content_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTrainContentSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block early with id set to the view that could not be found; reaching
    // the return means all six lookups succeeded.
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sglTrainContent;
      SelectFlowLayout sglTrainContent = rootView.findViewById(id);
      if (sglTrainContent == null) {
        break missingId;
      }

      id = R.id.spline;
      // spline is bound as a plain View, so only the presence of its id is checked, not its class.
      View spline = rootView.findViewById(id);
      if (spline == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new PopTrainContentSelectBinding((ConstraintLayout) rootView, rlTitle,
          sglTrainContent, spline, tvCancel, tvConfirm, tvContent);
    }
    // If sglTrainContent is absent, for example, id is R.id.sglTrainContent here and the exception
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
