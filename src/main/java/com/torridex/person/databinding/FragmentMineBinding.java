/*
 * Binds the fragment_mine layout, whose root is a LinearLayoutCompat rather than a
 * ConstraintLayout, exposing an ImageView, a plain View, a NestedScrollView, a Space, a TitleBar
 * and nine SuperTextViews. inflate builds the tree and passes its root to bind, which resolves all
 * fourteen children by ID in a fixed order and constructs the binding only when every one is
 * found. Because the fields have concrete types, each lookup's assignment depends on the layout
 * using a matching view class for that ID.
 */
package com.torridex.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.person.R;
import com.torridex.widget.library.widget.SuperTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayoutCompat, so code handling this binding's root must
   * not assume a ConstraintLayout as the other bindings in this package use.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nsvSetting;

  /**
   * Though a Space only takes up room, it is still required: bind throws if it is absent.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SuperTextView tvContact;

  @NonNull
  public final SuperTextView tvExitText;

  @NonNull
  public final SuperTextView tvFeedBack;

  @NonNull
  public final SuperTextView tvIncome;

  @NonNull
  public final SuperTextView tvModifyPass;

  @NonNull
  public final SuperTextView tvNameText;

  @NonNull
  public final SuperTextView tvServerRule;

  @NonNull
  public final SuperTextView tvService;

  @NonNull
  public final SuperTextView tvVersionText;

  /**
   * Private; bind is the only caller, and it passes views in the same order as the fields are
   * declared.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHeadImage,
      @NonNull View line, @NonNull NestedScrollView nsvSetting, @NonNull Space space,
      @NonNull TitleBar titleBar, @NonNull SuperTextView tvContact,
      @NonNull SuperTextView tvExitText, @NonNull SuperTextView tvFeedBack,
      @NonNull SuperTextView tvIncome, @NonNull SuperTextView tvModifyPass,
      @NonNull SuperTextView tvNameText, @NonNull SuperTextView tvServerRule,
      @NonNull SuperTextView tvService, @NonNull SuperTextView tvVersionText) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.line = line;
    this.nsvSetting = nsvSetting;
    this.space = space;
    this.titleBar = titleBar;
    this.tvContact = tvContact;
    this.tvExitText = tvExitText;
    this.tvFeedBack = tvFeedBack;
    this.tvIncome = tvIncome;
    this.tvModifyPass = tvModifyPass;
    this.tvNameText = tvNameText;
    this.tvServerRule = tvServerRule;
    this.tvService = tvService;
    this.tvVersionText = tvVersionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the LinearLayoutCompat root that bind casts, not
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, tvIncome were missing, id would hold R.id.tvIncome when the block exits and the
    // five lookups after it would be skipped.
    missingId: {
      id = R.id.ivHeadImage;
      ImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.line;
      // line is declared as a plain View, so this lookup accepts whatever view class the layout
      // uses for that ID.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nsvSetting;
      NestedScrollView nsvSetting = rootView.findViewById(id);
      if (nsvSetting == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvContact;
      SuperTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvExitText;
      SuperTextView tvExitText = rootView.findViewById(id);
      if (tvExitText == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      SuperTextView tvFeedBack = rootView.findViewById(id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      SuperTextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvModifyPass;
      SuperTextView tvModifyPass = rootView.findViewById(id);
      if (tvModifyPass == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      SuperTextView tvNameText = rootView.findViewById(id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvServerRule;
      SuperTextView tvServerRule = rootView.findViewById(id);
      if (tvServerRule == null) {
        break missingId;
      }

      id = R.id.tvService;
      SuperTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvVersionText;
      SuperTextView tvVersionText = rootView.findViewById(id);
      if (tvVersionText == null) {
        break missingId;
      }

      // The cast here is to LinearLayoutCompat; a root of any other class throws
      // ClassCastException.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, ivHeadImage, line, nsvSetting,
          space, titleBar, tvContact, tvExitText, tvFeedBack, tvIncome, tvModifyPass, tvNameText,
          tvServerRule, tvService, tvVersionText);
    }
    // The message is the fixed prefix plus the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
