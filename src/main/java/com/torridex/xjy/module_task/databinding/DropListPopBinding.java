/*
 * Binds the drop_list_pop layout into final fields: a LinearLayoutCompat root, a plain view btVIew
 * and a RecyclerView. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id and throws with the resource name of the first id it cannot find. The root
 * itself is also exposed as layout2.
 */
package com.torridex.xjy.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.xjy.module_task.R;

public final class DropListPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View btVIew;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final RecyclerView recyclerView;

  private DropListPopBinding(@NonNull LinearLayoutCompat rootView, @NonNull View btVIew,
      @NonNull LinearLayoutCompat layout2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btVIew = btVIew;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DropListPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropListPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater never attaches the view, while the parent still supplies layout
    // params. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.drop_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropListPopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the missing view.
    int id;
    missingId: {
      id = R.id.btVIew;
      View btVIew = rootView.findViewById(id);
      if (btVIew == null) {
        break missingId;
      }

      // There is no lookup here: layout2 is the root itself, so layout2 and getRoot() return the
      // same object. A root of any other type throws ClassCastException.
      LinearLayoutCompat layout2 = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DropListPopBinding((LinearLayoutCompat) rootView, btVIew, layout2, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
