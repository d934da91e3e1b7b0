/*
 * Holds typed references to the fourteen required child views of the pop_put_on_record layout,
 * whose root is a CardView. Both inflate overloads end in bind, as does handing bind an already
 * inflated tree. bind looks up every child by ID and passes them all to the private constructor. A
 * binding is only produced when every lookup succeeds, so each public field is non-null for the
 * binding's whole lifetime.
 */
package com.lanrenia.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanrenia.module_home.R;

public final class PopPutOnRecordBinding implements ViewBinding {
    /**
     * The layout's top-level view, reachable only through getRoot. bind casts the view it receives
     * to CardView and stores it here, so this is the same object that was passed to bind.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final EditText etQuestionCommentContent;

    @NonNull
    public final LinearLayout llBottomLayout;

    @NonNull
    public final LinearLayout llErrorMsg;

    @NonNull
    public final LinearLayout llStudentName;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final RelativeLayout rlvQuestionInput;

    @NonNull
    public final View spline;

    @NonNull
    public final AppCompatTextView tvCancel;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvPopTitle;

    @NonNull
    public final TextView tvQuestionCommentInputNum;

    @NonNull
    public final AppCompatTextView tvStudentName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor just stores the references and does no checks of its own.
     */
    private PopPutOnRecordBinding(@NonNull CardView rootView, @NonNull EditText etQuestionCommentContent,
                                  @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llErrorMsg,
                                  @NonNull LinearLayout llStudentName, @NonNull LinearLayout llTime,
                                  @NonNull RelativeLayout rlvQuestionInput, @NonNull View spline,
                                  @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
                                  @NonNull TextView tvMsg, @NonNull TextView tvPopTitle,
                                  @NonNull TextView tvQuestionCommentInputNum,
                                  @NonNull AppCompatTextView tvStudentName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etQuestionCommentContent = etQuestionCommentContent;
        this.llBottomLayout = llBottomLayout;
        this.llErrorMsg = llErrorMsg;
        this.llStudentName = llStudentName;
        this.llTime = llTime;
        this.rlvQuestionInput = rlvQuestionInput;
        this.spline = spline;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvPopTitle = tvPopTitle;
        this.tvQuestionCommentInputNum = tvQuestionCommentInputNum;
        this.tvStudentName = tvStudentName;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPutOnRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached; the caller must add getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPutOnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always passes false to the inflater, even when attachToParent is true. With true,
        // LayoutInflater returns the parent instead of the inflated root, and bind would then
        // search and cast the wrong view. Passing the parent still lets the inflater build layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.pop_put_on_record, parent, false);
        // Attachment is done by hand here instead. attachToParent true requires a non-null parent,
        // because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPutOnRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Any failed lookup jumps out of this labeled block to the error path below, and id still
        // holds the ID being searched. The exception therefore names exactly the view that was not
        // found. Lookups run in this fixed order, so if several views are missing only the
        // earliest one in the sequence is reported.
        missingId: {
            id = R.id.et_question_comment_content;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the ID. The result is assigned to the declared type without a check, so a view of an
            // unrelated class under this ID fails with ClassCastException rather than the
            // missing-view error.
            EditText etQuestionCommentContent = rootView.findViewById(id);
            if (etQuestionCommentContent == null) {
                break missingId;
            }

            id = R.id.llBottomLayout;
            LinearLayout llBottomLayout = rootView.findViewById(id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.llErrorMsg;
            LinearLayout llErrorMsg = rootView.findViewById(id);
            if (llErrorMsg == null) {
                break missingId;
            }

            id = R.id.llStudentName;
            LinearLayout llStudentName = rootView.findViewById(id);
            if (llStudentName == null) {
                break missingId;
            }

            id = R.id.llTime;
            LinearLayout llTime = rootView.findViewById(id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.rlv_question_input;
            RelativeLayout rlvQuestionInput = rootView.findViewById(id);
            if (rlvQuestionInput == null) {
                break missingId;
            }

            id = R.id.spline;
            View spline = rootView.findViewById(id);
            if (spline == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvPopTitle;
            TextView tvPopTitle = rootView.findViewById(id);
            if (tvPopTitle == null) {
                break missingId;
            }

            id = R.id.tv_question_comment_input_num;
            TextView tvQuestionCommentInputNum = rootView.findViewById(id);
            if (tvQuestionCommentInputNum == null) {
                break missingId;
            }

            id = R.id.tvStudentName;
            AppCompatTextView tvStudentName = rootView.findViewById(id);
            if (tvStudentName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null. The root itself must be a
            // CardView, or this cast throws ClassCastException.
            return new PopPutOnRecordBinding((CardView) rootView, etQuestionCommentContent, llBottomLayout,
                    llErrorMsg, llStudentName, llTime, rlvQuestionInput, spline, tvCancel, tvConfirm, tvMsg,
                    tvPopTitle, tvQuestionCommentInputNum, tvStudentName, tvTime);
        }
        // getResourceName turns the numeric ID into its full resource name for the message. For
        // example, a failure at R.id.tvTime gives a name ending in id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException is the single failure signal for a layout that lacks a
        // required view; callers of inflate see it too, because inflate ends in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
