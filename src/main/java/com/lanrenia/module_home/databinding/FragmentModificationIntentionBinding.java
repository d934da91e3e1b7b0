/*
 * Wraps the layout fragment_modification_intention: either inflate overload inflates it and hands
 * the root to bind. bind looks up a checkbox, two SelectGridLayout views, a TitleBar and two text
 * views by id and passes them to the private constructor. The root must be a ConstraintLayout, and
 * a binding exists only when every lookup succeeded.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.widget.library.widget.SelectGridLayout;
import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class FragmentModificationIntentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbIsCoach;

  /**
   * slClassHour and slWeekDay share the type SelectGridLayout but are found under different ids,
   * so swapping the two ids in bind would still compile and would bind each field to the other
   * view.
   */
  @NonNull
  public final SelectGridLayout slClassHour;

  @NonNull
  public final SelectGridLayout slWeekDay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final SuperTextView tvTip;

  private FragmentModificationIntentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbIsCoach, @NonNull SelectGridLayout slClassHour,
      @NonNull SelectGridLayout slWeekDay, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvConfirm, @NonNull SuperTextView tvTip) {
    this.rootView = rootView;
    this.cbIsCoach = cbIsCoach;
    this.slClassHour = slClassHour;
    this.slWeekDay = slWeekDay;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModificationIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModificationIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, when given, supplies only layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_modification_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModificationIntentionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order decides the reported id: if cbIsCoach and tvTip are both absent, the exception
      // names cbIsCoach.
      id = R.id.cbIsCoach;
      AppCompatCheckBox cbIsCoach = rootView.findViewById(id);
      if (cbIsCoach == null) {
        break missingId;
      }

      id = R.id.slClassHour;
      SelectGridLayout slClassHour = rootView.findViewById(id);
      if (slClassHour == null) {
        break missingId;
      }

      id = R.id.slWeekDay;
      SelectGridLayout slWeekDay = rootView.findViewById(id);
      if (slWeekDay == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTip;
      SuperTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all six lookups have passed.
      return new FragmentModificationIntentionBinding((ConstraintLayout) rootView, cbIsCoach,
          slClassHour, slWeekDay, titleBar, tvConfirm, tvTip);
    }
    // Each step sets id before it searches, so here id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
