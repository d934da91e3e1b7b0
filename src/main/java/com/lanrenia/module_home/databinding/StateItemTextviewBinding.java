/*
 * Binds the state_item_textview layout, which is one StateTextView serving as the root. bind does
 * not search by ID. It null-checks the view and casts it, so rootView and tvNameTitle are always
 * the same object.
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

public final class StateItemTextviewBinding implements ViewBinding {
    @NonNull
    private final StateTextView rootView;

    /**
     * Points at the same StateTextView as rootView, because bind sets both from one argument.
     */
    @NonNull
    public final StateTextView tvNameTitle;

    private StateItemTextviewBinding(@NonNull StateTextView rootView, @NonNull StateTextView tvNameTitle) {
        this.rootView = rootView;
        this.tvNameTitle = tvNameTitle;
    }

    @Override
    @NonNull
    public StateTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static StateItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root needs to be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateItemTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, because with true it would return the parent and the
        // StateTextView cast in bind would fail.
        View root = inflater.inflate(R.layout.state_item_textview, parent, false);
        // Attaches by hand; a null parent with attachToParent true fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StateItemTextviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        Objects.requireNonNull(rootView, "rootView");

        // No lookup is needed because the root is the bound view. A root of any other class fails
        // this cast with ClassCastException.
        StateTextView tvNameTitle = (StateTextView) rootView;

        return new StateItemTextviewBinding((StateTextView) rootView, tvNameTitle);
    }
}
