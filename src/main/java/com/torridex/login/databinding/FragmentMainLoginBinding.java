/*
 * Binds the fragment_main_login layout, exposing its ConstraintLayout root and six required
 * children. inflate creates the view tree detached, optionally adds it to the parent, and calls
 * bind. bind resolves the children by ID in declaration order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.torridex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.torridex.login.R;

public final class FragmentMainLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLog;

  /**
   * Typed as LinearLayoutCompat, so the layout must declare that class at this ID; a plain
   * LinearLayout would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutLogin;

  @NonNull
  public final TitleBar titleBarLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvProtocol;

  private FragmentMainLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLog, @NonNull LinearLayoutCompat layoutLogin,
      @NonNull TitleBar titleBarLogin, @NonNull TextView tvLogin, @NonNull TextView tvOtherLogin,
      @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.iconLog = iconLog;
    this.layoutLogin = layoutLogin;
    this.titleBarLogin = titleBarLogin;
    this.tvLogin = tvLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so addView below is the only attach; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view; for example, a missing
    // titleBarLogin skips the tvLogin, tvOtherLogin and tvProtocol lookups.
    missingId: {
      id = R.id.iconLog;
      ImageView iconLog = rootView.findViewById(id);
      if (iconLog == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayoutCompat layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.titleBarLogin;
      TitleBar titleBarLogin = rootView.findViewById(id);
      if (titleBarLogin == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Arguments follow constructor order; the three TextViews share a type, so a swap would
      // compile but misbind.
      return new FragmentMainLoginBinding((ConstraintLayout) rootView, iconLog, layoutLogin,
          titleBarLogin, tvLogin, tvOtherLogin, tvProtocol);
    }
    // Resolves the saved id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
