/*
 * Binds the selecte_date_item_view layout, which consists of a single StateTextView acting as the
 * root. bind skips any ID search: it null-checks its argument and casts it. The root and
 * tvNameTitle are therefore one and the same object for every binding.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.state.StateTextView;
import com.lanrenia.module_home.R;

import java.util.Objects;

public final class SelecteDateItemViewBinding implements ViewBinding {
    @NonNull
    private final StateTextView rootView;

    /**
     * Refers to the same object as rootView. Both are set from the single view bind receives, so
     * text or state changes here show on the root.
     */
    @NonNull
    public final StateTextView tvNameTitle;

    private SelecteDateItemViewBinding(@NonNull StateTextView rootView, @NonNull StateTextView tvNameTitle) {
        this.rootView = rootView;
        this.tvNameTitle = tvNameTitle;
    }

    @Override
    @NonNull
    public StateTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelecteDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no container layout parameters; the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteDateItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes false so the inflater returns the StateTextView itself; true would return the
        // parent, which the cast in bind could not accept.
        View root = inflater.inflate(R.layout.selecte_date_item_view, parent, false);
        // Attaches manually; parent must be non-null whenever the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteDateItemViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        Objects.requireNonNull(rootView, "rootView");

        // The given view must be a StateTextView, or this cast throws ClassCastException; no ID is
        // looked up.
        StateTextView tvNameTitle = (StateTextView) rootView;

        return new SelecteDateItemViewBinding((StateTextView) rootView, tvNameTitle);
    }
}
