/*
 * Binds the selecte_item_view layout, whose root is a single StateTextView. bind performs no ID
 * lookup. It requires a non-null view and casts it, and the same object is stored both as the root
 * and as tvNameTitle.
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

public final class SelecteItemViewBinding implements ViewBinding {
    @NonNull
    private final StateTextView rootView;

    /**
     * Identical to rootView. bind fills both fields from the one view it is given.
     */
    @NonNull
    public final StateTextView tvNameTitle;

    private SelecteItemViewBinding(@NonNull StateTextView rootView, @NonNull StateTextView tvNameTitle) {
        this.rootView = rootView;
        this.tvNameTitle = tvNameTitle;
    }

    @Override
    @NonNull
    public StateTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelecteItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller must place the returned root into a
        // view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // false is always passed here, because true would make the inflater return the parent
        // instead of the StateTextView root that bind casts.
        View root = inflater.inflate(R.layout.selecte_item_view, parent, false);
        // Manual attachment; calling with true and a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteItemViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        Objects.requireNonNull(rootView, "rootView");

        // The root is the bound view itself. A view that is not a StateTextView makes this cast
        // throw ClassCastException.
        StateTextView tvNameTitle = (StateTextView) rootView;

        return new SelecteItemViewBinding((StateTextView) rootView, tvNameTitle);
    }
}
