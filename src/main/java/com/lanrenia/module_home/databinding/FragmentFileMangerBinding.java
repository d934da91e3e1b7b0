/*
 * Binds the file-manager layout: a linear root holding a title bar, a search field with its
 * trigger text, a MagicIndicator tab strip and a ViewPager2. Inflate creates the tree and passes
 * it to bind. Bind resolves each of the six ids in turn and builds the object only when all are
 * found. Otherwise it throws, naming the first missing id.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torridex.widget.library.widget.magicindicator.MagicIndicator;
import com.lanrenia.module_home.R;

/**
 * Immutable once built; the fields are final and come from a single root.
 */
public final class FragmentFileMangerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final MagicIndicator tbWidget;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final ViewPager2 vpFileManger;

  private FragmentFileMangerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutTitle, @NonNull MagicIndicator tbWidget,
      @NonNull AppCompatTextView tvSearch, @NonNull ViewPager2 vpFileManger) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tbWidget = tbWidget;
    this.tvSearch = tvSearch;
    this.vpFileManger = vpFileManger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for the same reason as elsewhere: attaching here would make the inflater
    // return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.fragment_file_manger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileMangerBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that lookup, which
    // selects the error message below.
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.tbWidget;
      // MagicIndicator comes from the widget library, so the layout must declare that class under
      // this id for the assignment to succeed.
      MagicIndicator tbWidget = rootView.findViewById(id);
      if (tbWidget == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      AppCompatTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vpFileManger;
      ViewPager2 vpFileManger = rootView.findViewById(id);
      if (vpFileManger == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all six children are found.
      return new FragmentFileMangerBinding((LinearLayout) rootView, etSearch, ivBack, layoutTitle,
          tbWidget, tvSearch, vpFileManger);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
