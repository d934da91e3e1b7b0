/*
 * Gives typed, non-null access to the five required children of the schedule_exam_fg layout, whose
 * root is a RelativeLayout. Both inflate overloads funnel into bind. bind resolves each child by
 * ID in a fixed order and builds the binding only if all of them are present. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torridex.widget.library.widget.DivideRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.module_home.R;

public final class ScheduleExamFgBinding implements ViewBinding {
    /**
     * The same object bind received, narrowed to RelativeLayout; getRoot returns it so the caller
     * can place the inflated tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RecyclerView examListview;

    @NonNull
    public final DivideRelativeLayout layoutBottom;

    @NonNull
    public final SmartRefreshLayout layoutRefresh;

    @NonNull
    public final TextView tvConfirm;

    private ScheduleExamFgBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBox,
                                  @NonNull RecyclerView examListview, @NonNull DivideRelativeLayout layoutBottom,
                                  @NonNull SmartRefreshLayout layoutRefresh, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.examListview = examListview;
        this.layoutBottom = layoutBottom;
        this.layoutRefresh = layoutRefresh;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleExamFgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and has no
        // container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleExamFgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because the inflater would then
        // return the parent instead of the new root. Here parent only supplies layout parameters
        // for the root.
        View root = inflater.inflate(R.layout.schedule_exam_fg, parent, false);
        // Attaches by hand after inflation. A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleExamFgBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that was
        // not found. For example, if checkBox and tvConfirm were both absent, the sequence stops
        // at checkBox and only its name is reported.
        missingId: {
            id = R.id.checkBox;
            AppCompatCheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.examListview;
            RecyclerView examListview = rootView.findViewById(id);
            if (examListview == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            // DivideRelativeLayout is taken from findViewById without a check, so the layout must
            // declare that class or a subclass under this ID.
            DivideRelativeLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layoutRefresh;
            SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
            if (layoutRefresh == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ScheduleExamFgBinding((RelativeLayout) rootView, checkBox, examListview, layoutBottom,
                    layoutRefresh, tvConfirm);
        }
        // Converts the failing ID into its resource name so the exception message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
