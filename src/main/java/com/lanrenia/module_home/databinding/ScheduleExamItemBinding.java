/*
 * Wraps one inflated schedule_exam_item tree, whose root is a CardView, in an object with ten
 * non-null child fields. Inflation through either inflate overload ends in bind. bind looks each
 * child up by ID and returns a binding only after every lookup succeeds. A missing child aborts
 * the whole binding with a NullPointerException naming its ID, so a partly filled binding is never
 * returned.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideLinearLayout;
import com.lanrenia.module_home.R;

public final class ScheduleExamItemBinding implements ViewBinding {
    /**
     * Holds the CardView passed to bind. getRoot hands back this same instance, so each binding
     * stays tied to one view tree.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Resolved from R.id.checkBox within this item's tree only. A view with the same ID in another
     * tree, such as the one ScheduleExamFgBinding binds, is a different object.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final AppCompatImageView ivHeadIcon;

    @NonNull
    public final DivideLinearLayout llBottomLayout;

    @NonNull
    public final AppCompatTextView tvClassType;

    @NonNull
    public final AppCompatTextView tvLicenseType;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvSimulationNotPassNum;

    @NonNull
    public final AppCompatTextView tvSimulationNum;

    @NonNull
    public final AppCompatTextView tvSimulationPassNum;

    @NonNull
    public final AppCompatTextView tvTimeData;

    /**
     * Only stores references that bind has already checked; being private, it cannot be called
     * from outside with views that were never looked up.
     */
    private ScheduleExamItemBinding(@NonNull CardView rootView, @NonNull AppCompatCheckBox checkBox,
                                    @NonNull AppCompatImageView ivHeadIcon, @NonNull DivideLinearLayout llBottomLayout,
                                    @NonNull AppCompatTextView tvClassType, @NonNull AppCompatTextView tvLicenseType,
                                    @NonNull AppCompatTextView tvName,
                                    @NonNull AppCompatTextView tvSimulationNotPassNum,
                                    @NonNull AppCompatTextView tvSimulationNum,
                                    @NonNull AppCompatTextView tvSimulationPassNum,
                                    @NonNull AppCompatTextView tvTimeData) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivHeadIcon = ivHeadIcon;
        this.llBottomLayout = llBottomLayout;
        this.tvClassType = tvClassType;
        this.tvLicenseType = tvLicenseType;
        this.tvName = tvName;
        this.tvSimulationNotPassNum = tvSimulationNotPassNum;
        this.tvSimulationNum = tvSimulationNum;
        this.tvSimulationPassNum = tvSimulationPassNum;
        this.tvTimeData = tvTimeData;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleExamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attachment; the caller must attach
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is never told to attach, because it would then return the parent instead of
        // this item's CardView and bind would receive the wrong root.
        View root = inflater.inflate(R.layout.schedule_exam_item, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleExamItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this block
        // with id still naming the missing view, which the code after the block turns into the
        // exception message. Order matters: the first absent view in this sequence is the one
        // reported.
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.ivHeadIcon;
            AppCompatImageView ivHeadIcon = rootView.findViewById(id);
            if (ivHeadIcon == null) {
                break missingId;
            }

            id = R.id.llBottomLayout;
            // DivideLinearLayout is assigned from findViewById unchecked, so the layout must
            // declare that class or a subclass under this ID, or a ClassCastException results.
            DivideLinearLayout llBottomLayout = rootView.findViewById(id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.tvClassType;
            AppCompatTextView tvClassType = rootView.findViewById(id);
            if (tvClassType == null) {
                break missingId;
            }

            id = R.id.tvLicenseType;
            AppCompatTextView tvLicenseType = rootView.findViewById(id);
            if (tvLicenseType == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvSimulationNotPassNum;
            AppCompatTextView tvSimulationNotPassNum = rootView.findViewById(id);
            if (tvSimulationNotPassNum == null) {
                break missingId;
            }

            id = R.id.tvSimulationNum;
            AppCompatTextView tvSimulationNum = rootView.findViewById(id);
            if (tvSimulationNum == null) {
                break missingId;
            }

            id = R.id.tvSimulationPassNum;
            AppCompatTextView tvSimulationPassNum = rootView.findViewById(id);
            if (tvSimulationPassNum == null) {
                break missingId;
            }

            id = R.id.tvTimeData;
            AppCompatTextView tvTimeData = rootView.findViewById(id);
            if (tvTimeData == null) {
                break missingId;
            }

            // Runs only after all ten children were found. The root must itself be a CardView, or
            // this cast throws ClassCastException.
            return new ScheduleExamItemBinding((CardView) rootView, checkBox, ivHeadIcon, llBottomLayout, tvClassType,
                    tvLicenseType, tvName, tvSimulationNotPassNum, tvSimulationNum, tvSimulationPassNum, tvTimeData);
        }
        // Looks up the resource name of the ID that failed, so the message shows its name instead
        // of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces from bind and from both inflate overloads, since each of them ends in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
