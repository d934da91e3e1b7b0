/*
 * Gives typed access to the six required children of the student_timetable_feedback_item layout,
 * whose root is a CardView. Both inflate overloads end in bind. bind finds each child by ID in a
 * fixed order and only then constructs the binding. The first child not found stops the process
 * with a NullPointerException carrying its resource name.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.SuperTextView;
import com.lanrenia.module_home.R;

public final class StudentTimetableFeedbackItemBinding implements ViewBinding {
    /**
     * The CardView that bind received; getRoot returns this exact instance.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvFeedBackStatu;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final SuperTextView tvSubject;

    @NonNull
    public final TextView tvTime;

    /**
     * Bound as a plain View, so any view class under R.id.view satisfies the lookup. Only View
     * methods are available through this field.
     */
    @NonNull
    public final View view;

    /**
     * Private, so only bind, after finding all six children, can create an instance.
     */
    private StudentTimetableFeedbackItemBinding(@NonNull CardView rootView, @NonNull TextView tvFeedBackStatu,
                                                @NonNull TextView tvNum, @NonNull TextView tvRealName,
                                                @NonNull SuperTextView tvSubject, @NonNull TextView tvTime,
                                                @NonNull View view) {
        this.rootView = rootView;
        this.tvFeedBackStatu = tvFeedBackStatu;
        this.tvNum = tvNum;
        this.tvRealName = tvRealName;
        this.tvSubject = tvSubject;
        this.tvTime = tvTime;
        this.view = view;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StudentTimetableFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout parameters; the caller attaches the root
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudentTimetableFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded, because the inflater would then return the parent
        // instead of the CardView root that bind expects.
        View root = inflater.inflate(R.layout.student_timetable_feedback_item, parent, false);
        // Needs a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudentTimetableFeedbackItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a lookup returns null, the break leaves id naming
        // that view for the error message. With several views missing, only the first one in this
        // order is reported.
        missingId: {
            id = R.id.tvFeedBackStatu;
            TextView tvFeedBackStatu = rootView.findViewById(id);
            if (tvFeedBackStatu == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvRealName;
            TextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tvSubject;
            // SuperTextView is taken from findViewById without a check, so the layout must declare
            // that class or a subclass under this ID.
            SuperTextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root must be a CardView, or this
            // cast throws ClassCastException.
            return new StudentTimetableFeedbackItemBinding((CardView) rootView, tvFeedBackStatu, tvNum, tvRealName,
                    tvSubject, tvTime, view);
        }
        // Converts the failing ID into its resource name, such as one ending in id/tvNum, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
