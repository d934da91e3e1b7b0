/*
 * Binds the frag_task_take_examiner_content layout: a LinearLayout root with a LinearLayout llNUm,
 * a RecyclerView, a SmartRefreshLayout and two TextViews, tvInputNumber and tvSignInNumber. Both
 * inflate overloads create the tree and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves all five children in order. Any miss aborts with a NullPointerException
 * naming that id, so a returned binding has every field non-null.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragTaskTakeExaminerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNUm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvSignInNumber;

  private FragTaskTakeExaminerContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNUm, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvInputNumber,
      @NonNull TextView tvSignInNumber) {
    this.rootView = rootView;
    this.llNUm = llNUm;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvInputNumber = tvInputNumber;
    this.tvSignInNumber = tvSignInNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTaskTakeExaminerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTaskTakeExaminerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the inflater never attaches. Attaching is done
    // below only when requested, and a null parent cannot be used then.
    View root = inflater.inflate(R.layout.frag_task_take_examiner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragTaskTakeExaminerContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      // Order matters only for the error message. If llNUm is present but recyclerView and
      // tvSignInNumber are missing, the second lookup fails first and the message names
      // recyclerView.
      id = R.id.llNUm;
      LinearLayout llNUm = rootView.findViewById(id);
      if (llNUm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      TextView tvInputNumber = rootView.findViewById(id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tvSignInNumber;
      TextView tvSignInNumber = rootView.findViewById(id);
      if (tvSignInNumber == null) {
        break missingId;
      }

      // Only the root is cast here. Each child was typed by assignment from the generic
      // findViewById, so a child of the wrong class throws ClassCastException at its own lookup.
      return new FragTaskTakeExaminerContentBinding((LinearLayout) rootView, llNUm, recyclerView,
          refreshLayout, tvInputNumber, tvSignInNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
