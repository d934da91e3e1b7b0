/*
 * Holds typed references to the sixteen views of the home_fragment_timetab_feedback layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which looks up every view by id in a
 * fixed order and passes them to the private constructor. bind can also be given a root inflated
 * elsewhere. Every field is final and set once, so each binding stays tied to one view tree. The
 * first view that cannot be found aborts binding with a NullPointerException naming its id, and no
 * binding is returned.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class HomeFragmentTimetabFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatEditText, so the view with id etSearch must be that class or a subclass;
   * the assignment from the generic findViewById casts implicitly and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivCertType;

  @NonNull
  public final ImageView ivClassType;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSubjectType;

  /**
   * The search area's container, a ConstraintLayout, unlike the LinearLayout root and the ll*
   * fields.
   */
  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llSubject;

  @NonNull
  public final LinearLayout llTabContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvClassType;

  /**
   * Typed as AppCompatTextView, not plain TextView like tvCertType and tvClassType, so its view in
   * the layout must match this narrower type.
   */
  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final TextView tvSubjectType;

  private HomeFragmentTimetabFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivCertType,
      @NonNull ImageView ivClassType, @NonNull ImageView ivClear, @NonNull ImageView ivSubjectType,
      @NonNull ConstraintLayout layoutSearch, @NonNull LinearLayout llCert,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llSubject,
      @NonNull LinearLayout llTabContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCertType,
      @NonNull TextView tvClassType, @NonNull AppCompatTextView tvSearch,
      @NonNull TextView tvSubjectType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCertType = ivCertType;
    this.ivClassType = ivClassType;
    this.ivClear = ivClear;
    this.ivSubjectType = ivSubjectType;
    this.layoutSearch = layoutSearch;
    this.llCert = llCert;
    this.llClass = llClass;
    this.llSubject = llSubject;
    this.llTabContainer = llTabContainer;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCertType = tvCertType;
    this.tvClassType = tvClassType;
    this.tvSearch = tvSearch;
    this.tvSubjectType = tvSubjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTimetabFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTimetabFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens in the addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_fragment_timetab_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTimetabFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id naming it.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the failed one; e.g. if
      // the first three views exist but R.id.ivClear does not, the message names ivClear and the
      // last twelve lookups never run.
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_cert_type;
      ImageView ivCertType = rootView.findViewById(id);
      if (ivCertType == null) {
        break missingId;
      }

      id = R.id.iv_class_type;
      ImageView ivClassType = rootView.findViewById(id);
      if (ivClassType == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_subject_type;
      ImageView ivSubjectType = rootView.findViewById(id);
      if (ivSubjectType == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_subject;
      LinearLayout llSubject = rootView.findViewById(id);
      if (llSubject == null) {
        break missingId;
      }

      id = R.id.ll_tab_container;
      LinearLayout llTabContainer = rootView.findViewById(id);
      if (llTabContainer == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so ids such as recyclerView that
      // recur in other layouts resolve to this layout's view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = rootView.findViewById(id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_class_type;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HomeFragmentTimetabFeedbackBinding((LinearLayout) rootView, etSearch, ivCertType,
          ivClassType, ivClear, ivSubjectType, layoutSearch, llCert, llClass, llSubject,
          llTabContainer, recyclerView, smartRefreshLayout, tvCertType, tvClassType, tvSearch,
          tvSubjectType);
    }
    // Reached only by a break, when id names the first missing view; getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
