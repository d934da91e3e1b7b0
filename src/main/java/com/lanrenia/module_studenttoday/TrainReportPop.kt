/*
 * Popup that shows one student's training report as a fully expanded tree list under the student's
 * name. The findViewById lookups in init rely on the pop_train_detail layout that
 * onCreateContentView supplies to the base popup. The report items are then handed to a
 * ReportListAdapter. Tapping the cancel text or the layout's root dismisses the popup.
 */
package com.lanrenia.module_studenttoday

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.student.result.ReportDetailResult
import com.lanrenia.module_studenttoday.adapter.ReportListAdapter

import razerdp.basepopup.BasePopupWindow

class TrainReportPop(context: Context, name: String, list: ReportDetailResult) :
    BasePopupWindow(context) {
    init {
        val ivCancel: AppCompatTextView = findViewById(R.id.tvCCancel)
        val studentName: SuperTextView = findViewById(R.id.tvNameTitle)
        val reportList: RecyclerView = findViewById(R.id.listReport)
        // Each report item is marked expanded before setList, so the node adapter lists its child
        // nodes at once without a tap.
        list.forEach {
            it.isExpanded = true
        }
        reportList.adapter = ReportListAdapter()
        (reportList.adapter as ReportListAdapter).setList(list)
        studentName.extText = name

        ivCancel.setOnClickListener {
            this.dismiss()
        }

        // A tap on the layout's root, outside views that take their own clicks, also closes the
        // popup.
        contentView.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_train_detail)
    }
}
