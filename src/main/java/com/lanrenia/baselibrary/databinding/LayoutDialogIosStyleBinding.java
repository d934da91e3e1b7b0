/*
 * Binds the layout_dialog_ios_style layout: a FrameLayout root with a close image, a title and
 * content text, and cancel and confirm items that are DivideTextView widgets rather than buttons.
 * Callers get the binding through inflate or bind. bind fails fast with a NullPointerException
 * carrying the resource name of the first missing view.
 */
package com.lanrenia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideTextView;
import com.lanrenia.baselibrary.R;

public final class LayoutDialogIosStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final DivideTextView tvCancel;

  @NonNull
  public final DivideTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogIosStyleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageClose, @NonNull DivideTextView tvCancel,
      @NonNull DivideTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogIosStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to resolve its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogIosStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so with attachToParent true a null parent
    // cannot be used.
    View root = inflater.inflate(R.layout.layout_dialog_ios_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogIosStyleBinding bind(@NonNull View rootView) {
    int id;
    // Checks run imageClose, tvCancel, tvConfirm, tvContent, tvTitle. Each step overwrites id
    // before its lookup, so at the break id holds the view that was not found.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      DivideTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      DivideTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields; the root is cast to
      // FrameLayout, so the layout's top element must be one.
      return new LayoutDialogIosStyleBinding((FrameLayout) rootView, imageClose, tvCancel,
          tvConfirm, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
