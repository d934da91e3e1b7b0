/*
 * Gives typed access to the views of the layout_save_score layout. Both inflate overloads create
 * the view tree and hand it to bind, which looks up nine child views by id and calls the private
 * constructor only once every one was found. Each public field is therefore non-null for the life
 * of the binding, and nothing is changed after construction.
 */
package com.lanrenia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.baselibrary.R;

public final class LayoutSaveScoreBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; its type means the layout's root must be a
   * LinearLayoutCompat, or the cast in bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtScore;

  @NonNull
  public final DivideLinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final LinearLayoutCompat selectLayoutContainLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final SuperTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view was checked.
   */
  private LayoutSaveScoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtScore, @NonNull DivideLinearLayout layoutBottom,
      @NonNull RelativeLayout layoutScore, @NonNull RecyclerView rvSelect,
      @NonNull LinearLayoutCompat selectLayoutContainLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull SuperTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtScore = edtScore;
    this.layoutBottom = layoutBottom;
    this.layoutScore = layoutScore;
    this.rvSelect = rvSelect;
    this.selectLayoutContainLayout = selectLayoutContainLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build fitting layout params; attaching, when asked, is
    // done by addView below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_save_score, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveScoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, for
    // the message after the block.
    missingId: {
      id = R.id.edtScore;
      AppCompatEditText edtScore = rootView.findViewById(id);
      if (edtScore == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      DivideLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutScore;
      RelativeLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.selectLayoutContainLayout;
      LinearLayoutCompat selectLayoutContainLayout = rootView.findViewById(id);
      if (selectLayoutContainLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      SuperTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSaveScoreBinding((LinearLayoutCompat) rootView, edtScore, layoutBottom,
          layoutScore, rvSelect, selectLayoutContainLayout, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvTitle is reported with a
    // name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
