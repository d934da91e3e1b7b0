/*
 * Binds the select_item_textview layout, whose only bound view is a StateTextView that is also the
 * root. bind does no ID lookup: it checks that the argument is non-null and casts it. As a result,
 * rootView and tvNameTitle always refer to the same object.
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

public final class SelectItemTextviewBinding implements ViewBinding {
    @NonNull
    private final StateTextView rootView;

    /**
     * The same instance as rootView, because bind assigns both from the one view it receives;
     * changing either one changes the root.
     */
    @NonNull
    public final StateTextView tvNameTitle;

    private SelectItemTextviewBinding(@NonNull StateTextView rootView, @NonNull StateTextView tvNameTitle) {
        this.rootView = rootView;
        this.tvNameTitle = tvNameTitle;
    }

    @Override
    @NonNull
    public StateTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root has no parent until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectItemTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToParent is not passed to the inflater, because the inflater would then return the
        // parent and the StateTextView cast in bind would fail.
        View root = inflater.inflate(R.layout.select_item_textview, parent, false);
        // A true flag requires a non-null parent for this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectItemTextviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        Objects.requireNonNull(rootView, "rootView");

        // No child search is done, because the root itself is the bound view. The cast throws
        // ClassCastException if the view is not a StateTextView.
        StateTextView tvNameTitle = (StateTextView) rootView;

        return new SelectItemTextviewBinding((StateTextView) rootView, tvNameTitle);
    }
}
