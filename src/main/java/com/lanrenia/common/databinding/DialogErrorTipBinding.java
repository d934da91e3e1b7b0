/*
 * Binds the dialog_error_tip layout, whose root is a ScrollView. bind finds seven child views by
 * id, in the order of the fields, and builds the binding only when all exist, so the public fields
 * are never null. Otherwise it throws a NullPointerException naming the absent id.
 */
package com.lanrenia.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.common.R;

public final class DialogErrorTipBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the layout's root must be one or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final LinearLayout llHorizontalSplit;

  @NonNull
  public final LinearLayout llSplit;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout messageContent;

  @NonNull
  public final TextView title;

  private DialogErrorTipBinding(@NonNull ScrollView rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull LinearLayout llHorizontalSplit,
      @NonNull LinearLayout llSplit, @NonNull TextView message,
      @NonNull RelativeLayout messageContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.llHorizontalSplit = llHorizontalSplit;
    this.llSplit = llSplit;
    this.message = message;
    this.messageContent = messageContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root, not the parent; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_error_tip, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorTipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    missingId: {
      // The ids cancel_btn and confirm_btn differ in form from the fields cancelBtn and
      // confirmBtn.
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.llHorizontalSplit;
      LinearLayout llHorizontalSplit = rootView.findViewById(id);
      if (llHorizontalSplit == null) {
        break missingId;
      }

      id = R.id.llSplit;
      LinearLayout llSplit = rootView.findViewById(id);
      if (llSplit == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageContent;
      RelativeLayout messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups found their views; the root cast is the one step not
      // checked above.
      return new DialogErrorTipBinding((ScrollView) rootView, cancelBtn, confirmBtn,
          llHorizontalSplit, llSplit, message, messageContent, title);
    }
    // Turns the last assigned id into its resource name, e.g. a missing message view gives one
    // ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
