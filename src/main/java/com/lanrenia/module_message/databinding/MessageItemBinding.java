/*
 * Binds the message item layout: a ConstraintLayout root with an ImageView ivPoint, an
 * AppCompatTextView for content and SuperTextViews for name and time. Both inflate overloads go
 * through bind, which resolves the four children in turn. It either returns a binding with every
 * field set or throws a NullPointerException that names the first missing id.
 */
package com.lanrenia.module_message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_message.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final SuperTextView tvName;

  @NonNull
  public final SuperTextView tvTime;

  /**
   * Private, so the only way to get an instance is through bind, after all four views have been
   * found.
   */
  private MessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPoint,
      @NonNull AppCompatTextView tvContent, @NonNull SuperTextView tvName,
      @NonNull SuperTextView tvTime) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attach set to false, so bind gets the item
    // root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Checks run ivPoint, tvContent, tvName, tvTime; if tvName and tvTime are both missing, the
    // break at tvName stops the scan and tvName is reported.
    missingId: {
      id = R.id.ivPoint;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      SuperTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      SuperTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new MessageItemBinding((ConstraintLayout) rootView, ivPoint, tvContent, tvName,
          tvTime);
    }
    // getResourceName gives the full package:type/name form, so the message shows which module's
    // id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
