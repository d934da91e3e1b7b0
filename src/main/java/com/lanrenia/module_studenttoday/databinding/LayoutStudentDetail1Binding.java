/*
 * Binds the views of the layout_student_detail1 layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload reads the layout and hands the resulting tree
 * to bind. bind looks up fourteen child views by id in a fixed order and builds the holder only
 * when every one is found. The root itself must be a LinearLayoutCompat; it is kept private and
 * exposed through getRoot. A missing child stops the lookups at the first absent id and raises a
 * NullPointerException that carries that id's resource name.
 */
package com.lanrenia.module_studenttoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.lanrenia.module_studenttoday.R;

/**
 * Every public field is final and set once in the constructor, so a holder always refers to the
 * view tree it was bound from; a newly inflated tree needs a new holder.
 */
public final class LayoutStudentDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout mainCollapsing;

  @NonNull
  public final AppBarLayout mainappbar;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvClassType;

  @NonNull
  public final TextView tvLicenceType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvStudentPhone;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling it.
   */
  private LayoutStudentDetail1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout mainCollapsing, @NonNull AppBarLayout mainappbar,
      @NonNull RecyclerView rvRemark, @NonNull RecyclerView rvTag, @NonNull TabLayout tabs,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddRemark, @NonNull TextView tvClassType,
      @NonNull TextView tvLicenceType, @NonNull TextView tvSex, @NonNull TextView tvSignDate,
      @NonNull TextView tvStudentName, @NonNull TextView tvStudentPhone,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.mainCollapsing = mainCollapsing;
    this.mainappbar = mainappbar;
    this.rvRemark = rvRemark;
    this.rvTag = rvTag;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.tvAddRemark = tvAddRemark;
    this.tvClassType = tvClassType;
    this.tvLicenceType = tvLicenceType;
    this.tvSex = tvSex;
    this.tvSignDate = tvSignDate;
    this.tvStudentName = tvStudentName;
    this.tvStudentPhone = tvStudentPhone;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same root that bind received, typed as the layout's top-level LinearLayoutCompat;
   * this is the view a caller places into a window or container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so that the root's layout parameters are built for it, while
    // false keeps inflation separate from attaching, which the step below does only on request.
    View root = inflater.inflate(R.layout.layout_student_detail1, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentDetail1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failed lookups: any break skips the constructor
    // call and falls through to the exception below, with id still holding the id that was being
    // searched.
    missingId: {
      id = R.id.main_collapsing;
      ConstraintLayout mainCollapsing = rootView.findViewById(id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.mainappbar;
      AppBarLayout mainappbar = rootView.findViewById(id);
      if (mainappbar == null) {
        break missingId;
      }

      id = R.id.rvRemark;
      RecyclerView rvRemark = rootView.findViewById(id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddRemark;
      TextView tvAddRemark = rootView.findViewById(id);
      if (tvAddRemark == null) {
        break missingId;
      }

      id = R.id.tvClassType;
      TextView tvClassType = rootView.findViewById(id);
      if (tvClassType == null) {
        break missingId;
      }

      id = R.id.tvLicenceType;
      TextView tvLicenceType = rootView.findViewById(id);
      if (tvLicenceType == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSignDate;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvStudentPhone;
      TextView tvStudentPhone = rootView.findViewById(id);
      if (tvStudentPhone == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat; passing another kind of view
      // to bind throws ClassCastException here, even after all fourteen lookups have succeeded.
      return new LayoutStudentDetail1Binding((LinearLayoutCompat) rootView, mainCollapsing,
          mainappbar, rvRemark, rvTag, tabs, titleBar, tvAddRemark, tvClassType, tvLicenceType,
          tvSex, tvSignDate, tvStudentName, tvStudentPhone, viewpager);
    }
    // Reached only through a break; if tvSex is the first view not found, id equals R.id.tvSex and
    // getResourceName gives text of the form package:id/tvSex. An id with no resource entry makes
    // this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
