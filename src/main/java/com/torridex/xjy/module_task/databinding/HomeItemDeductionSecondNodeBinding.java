/*
 * Gives typed access to the views of the home_item_deduction_second_node layout. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each required child by ID and
 * throws on the first absent one, so a returned binding never holds a null view. The private
 * constructor only stores what bind found.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

public final class HomeItemDeductionSecondNodeBinding implements ViewBinding {
  /**
   * The bound tree's outer view, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbExcellent;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbWrong;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvSecondTitle;

  private HomeItemDeductionSecondNodeBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbExcellent,
      @NonNull RadioButton rbGood, @NonNull RadioButton rbWrong,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.line = line;
    this.radioGroup = radioGroup;
    this.rbExcellent = rbExcellent;
    this.rbGood = rbGood;
    this.rbWrong = rbWrong;
    this.rlContainer = rlContainer;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemDeductionSecondNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemDeductionSecondNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root, not the parent;
    // when attaching, the add is done separately below.
    View root = inflater.inflate(R.layout.home_item_deduction_second_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemDeductionSecondNodeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched, so leaving the labelled block early leaves the
    // missing view's ID behind for the message.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_excellent;
      RadioButton rbExcellent = rootView.findViewById(id);
      if (rbExcellent == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = rootView.findViewById(id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_wrong;
      RadioButton rbWrong = rootView.findViewById(id);
      if (rbWrong == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; the root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new HomeItemDeductionSecondNodeBinding((FrameLayout) rootView, line, radioGroup,
          rbExcellent, rbGood, rbWrong, rlContainer, tvSecondTitle);
    }
    // Builds the error text from the resource name, e.g. a missing tv_second_title yields a name
    // of the form package:id/tv_second_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
