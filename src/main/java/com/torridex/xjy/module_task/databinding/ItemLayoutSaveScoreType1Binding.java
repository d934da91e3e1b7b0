/*
 * Binds the item_layout_save_score_type1 layout: a RelativeLayout root with an AppCompatEditText
 * and an AppCompatTextView found by ID. bind looks those two up in order and throws naming the
 * first one absent; the root is also exposed as layoutScore.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

public final class ItemLayoutSaveScoreType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtScore;

  @NonNull
  public final RelativeLayout layoutScore;

  @NonNull
  public final AppCompatTextView scoreTitle;

  private ItemLayoutSaveScoreType1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtScore, @NonNull RelativeLayout layoutScore,
      @NonNull AppCompatTextView scoreTitle) {
    this.rootView = rootView;
    this.edtScore = edtScore;
    this.layoutScore = layoutScore;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSaveScoreType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSaveScoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; the parent only serves
    // to build its layout params.
    View root = inflater.inflate(R.layout.item_layout_save_score_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSaveScoreType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtScore;
      AppCompatEditText edtScore = rootView.findViewById(id);
      if (edtScore == null) {
        break missingId;
      }

      // layoutScore is the root itself, so it needs no lookup or null check and is the same object
      // getRoot returns; id is left unchanged because nothing can be missing here.
      RelativeLayout layoutScore = (RelativeLayout) rootView;

      id = R.id.score_title;
      AppCompatTextView scoreTitle = rootView.findViewById(id);
      if (scoreTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already thrown ClassCastException at the
      // layoutScore cast before reaching this point.
      return new ItemLayoutSaveScoreType1Binding((RelativeLayout) rootView, edtScore, layoutScore,
          scoreTitle);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
