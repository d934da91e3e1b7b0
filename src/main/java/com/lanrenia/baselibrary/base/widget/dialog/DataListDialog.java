/*
 * Shows a cancellable dialog from the layout_dialog_data_list layout with a title, a RecyclerView
 * and cancel and confirm buttons. The constructor looks up those four views once. The setters
 * write into those views and return the dialog so calls can be chained, and the caller fills the
 * list through getRecyclerView.
 */
package com.lanrenia.baselibrary.base.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselibrary.R;

public class DataListDialog extends Dialog {


    private TextView mTvTitle;
    private RecyclerView mRecyclerView;
    private Button mBtnCancel, mBtnConfirm;

    private Context mContext;

    public DataListDialog(@NonNull Context context) {
        this(context, R.style.ThemeDialogCustom);
    }

    public DataListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

        // Must come before the lookups below: findViewById searches the content view, so each
        // field would be null without it.
        setContentView(R.layout.layout_dialog_data_list);

        setCanceledOnTouchOutside(true);

        setCancelable(true);

        mTvTitle = findViewById(R.id.tv_title);

        mRecyclerView = findViewById(R.id.recycler_view);

        mBtnCancel = findViewById(R.id.btn_dialog_cancel);

        mBtnConfirm = findViewById(R.id.btn_dialog_confirm);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }


    public DataListDialog setDialogTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }


    /**
     * Replaces any earlier confirm listener; nothing here dismisses the dialog on click, so the
     * listener must do that itself if wanted.
     */
    public DataListDialog setConfirmTextListener(String mText, View.OnClickListener mTextViewListener) {

        mBtnConfirm.setText(mText);
        mBtnConfirm.setOnClickListener(mTextViewListener);
        return this;
    }


    public DataListDialog setCancelTextListener(String mText, View.OnClickListener mTextViewListener) {

        mBtnCancel.setText(mText);
        mBtnCancel.setOnClickListener(mTextViewListener);
        return this;
    }
}
