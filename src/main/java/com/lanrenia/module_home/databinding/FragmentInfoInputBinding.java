/*
 * Holds typed references to the views of the fragment_info_input layout, so callers can use its
 * edit texts, radio buttons and text views without doing their own id lookups. Either inflate
 * overload builds the view tree from that layout and hands its root to bind. bind finds nineteen
 * views by id under that root and passes them, with the root, to the private constructor. bind can
 * also be called on a tree that is already inflated, but it throws as soon as any one of those ids
 * is absent. The object keeps no other state, and every reference is fixed once it is constructed.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentInfoInputBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final, so callers read and change the views directly, but a
   * field can never be pointed at another view after construction.
   */
  @NonNull
  public final AppCompatEditText edtAddress;

  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etCareer;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etIdNumber;

  @NonNull
  public final AppCompatEditText etLimitRemarks;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final SuperTextView tvCardType;

  @NonNull
  public final SuperTextView tvClassType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final SuperTextView tvIdCardType;

  @NonNull
  public final AppCompatTextView tvInputRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor itself stores them without any checks.
   */
  private FragmentInfoInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtAddress, @NonNull AppCompatEditText edtName,
      @NonNull AppCompatEditText edtPhone, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etCareer, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etIdNumber, @NonNull AppCompatEditText etLimitRemarks,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutTitle, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgGender, @NonNull SuperTextView tvCardType,
      @NonNull SuperTextView tvClassType, @NonNull TextView tvConfirm,
      @NonNull SuperTextView tvIdCardType, @NonNull AppCompatTextView tvInputRecord,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.etAddress = etAddress;
    this.etCareer = etCareer;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etLimitRemarks = etLimitRemarks;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
    this.tvCardType = tvCardType;
    this.tvClassType = tvClassType;
    this.tvConfirm = tvConfirm;
    this.tvIdCardType = tvIdCardType;
    this.tvInputRecord = tvInputRecord;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved against any container
   * until the caller adds the returned root somewhere.
   */
  @NonNull
  public static FragmentInfoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate would otherwise return the
    // parent instead of the new root. Passing parent still lets the root's layout parameters be
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_info_input, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants. If a view with this id has a
      // different class, the assignment to the typed local fails with ClassCastException instead
      // of reaching the null check.
      id = R.id.edtAddress;
      AppCompatEditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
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

      id = R.id.etAddress;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCareer;
      AppCompatEditText etCareer = rootView.findViewById(id);
      if (etCareer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      AppCompatEditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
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

      id = R.id.rbMan;
      RadioButton rbMan = rootView.findViewById(id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = rootView.findViewById(id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      SuperTextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      SuperTextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdCardType;
      SuperTextView tvIdCardType = rootView.findViewById(id);
      if (tvIdCardType == null) {
        break missingId;
      }

      id = R.id.tvInputRecord;
      AppCompatTextView tvInputRecord = rootView.findViewById(id);
      if (tvInputRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here, after every lookup has already passed.
      return new FragmentInfoInputBinding((ConstraintLayout) rootView, edtAddress, edtName,
          edtPhone, etAddress, etCareer, etEmail, etIdNumber, etLimitRemarks, ivBack, layoutTitle,
          rbMan, rbWoman, rgGender, tvCardType, tvClassType, tvConfirm, tvIdCardType,
          tvInputRecord, tvTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:id/edtName. If a tree lacks both edtName and etEmail, the message names edtName,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
