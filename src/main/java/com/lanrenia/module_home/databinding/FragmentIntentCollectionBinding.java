/*
 * Holds typed references to the twelve views of the fragment_intent_collection layout: edit texts,
 * SuperTextView rows, the title bar and the confirm and record text views. The inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds each view by id, throws on
 * the first one it cannot find, and otherwise calls the private constructor. Several ids (edtName,
 * edtPhone, etLimitRemarks, ivBack, layoutTitle, tvCardType, tvConfirm, tvTitle) also occur in
 * FragmentInfoInputBinding. Since each bind searches only under its own root, the shared names do
 * not interfere.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class FragmentIntentCollectionBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtIdCard;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText etLimitRemarks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * tvBirthday, tvCardType and tvCity are all typed SuperTextView, so the layout must declare that
   * class, or a subclass, under these ids.
   */
  @NonNull
  public final SuperTextView tvBirthday;

  @NonNull
  public final SuperTextView tvCardType;

  @NonNull
  public final SuperTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCollectRecord;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind or inflate, which guarantee
   * that every argument is non-null.
   */
  private FragmentIntentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtIdCard, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText etLimitRemarks,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle,
      @NonNull SuperTextView tvBirthday, @NonNull SuperTextView tvCardType,
      @NonNull SuperTextView tvCity, @NonNull AppCompatTextView tvCollectRecord,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtIdCard = edtIdCard;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.etLimitRemarks = etLimitRemarks;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvBirthday = tvBirthday;
    this.tvCardType = tvCardType;
    this.tvCity = tvCity;
    this.tvCollectRecord = tvCollectRecord;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the returned view is the layout's own root rather than
    // parent; the parent, if given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_intent_collection, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, starting with edtIdCard. If both edtIdCard and tvCity are
      // absent, only edtIdCard is reported, because the break happens on the first miss.
      id = R.id.edtIdCard;
      AppCompatEditText edtIdCard = rootView.findViewById(id);
      if (edtIdCard == null) {
        break missingId;
      }

      id = R.id.edtName;
      AppCompatEditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.etLimitRemarks;
      AppCompatEditText etLimitRemarks = rootView.findViewById(id);
      if (etLimitRemarks == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      SuperTextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      SuperTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvCity;
      SuperTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCollectRecord;
      AppCompatTextView tvCollectRecord = rootView.findViewById(id);
      if (tvCollectRecord == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tvTitle is the last check; only after it passes is the object built.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a ConstraintLayout, even though every
      // child view was found.
      return new FragmentIntentCollectionBinding((ConstraintLayout) rootView, edtIdCard, edtName,
          edtPhone, etLimitRemarks, ivBack, layoutTitle, tvBirthday, tvCardType, tvCity,
          tvCollectRecord, tvConfirm, tvTitle);
    }
    // getResourceName gives the package:id/name form of the missing id, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that catches around bind or inflate has
    // to expect that type for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
