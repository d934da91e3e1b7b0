package com.lanrenia.baselibrary.base.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.base.adapter.DropListAdapter
import razerdp.basepopup.BasePopupWindow

/**
 * A drop-down list of choices (show it with showPopupWindow(anchor)). Picking one calls onSelect
 * with its text and closes the popup.
 */
class DarkListPop(
    context: Context,
    list: List<String>,
    onSelect: (String) -> Unit
) : BasePopupWindow(context) {

    init {
        // BasePopupWindow builds the content in its own constructor; the list is filled here,
        // once this class's parameters are available.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The list is copied, so later changes to the caller's list are not shown.
        recyclerView.adapter = DropListAdapter(list.toMutableList()) {
            onSelect(it)
            // onSelect runs while the popup is still open; dismiss follows.
            dismiss()
        }
    }

    /**
     * The layout must hold a RecyclerView with id recyclerView, which init looks up.
     */
    override fun onCreateContentView(): View = createPopupById(R.layout.layout_dark_list_pop)
}
