/*
 * Shows a refreshable, pageable list of feedback rows under three filter tabs (cert, class and
 * subject), whose choices are kept on the ViewModel. Pull-to-refresh and load-more call
 * queryListFromNet on the ViewModel, and feedBackLiveData brings the rows back to initObserver,
 * which fills the adapter that the ViewModel holds. Tapping a tab opens a popup listing that tab's
 * options. Tapping an option stores it at once through setFilterType; confirm copies the stored
 * value into the tab label, and cancel clears it. Each tab's arrow icon turns half a turn when its
 * popup opens and on to a full turn when it closes.
 */
package com.lanrenia.module_home.fragment

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.widget.library.widget.dialog.PopupWindowCompat
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.EmptyLayout
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.TimeTabFeedbackAdapter
import com.lanrenia.module_home.adapter.TimeTabSelectAdapter
import com.lanrenia.module_home.bean.FeedBackBean
import com.lanrenia.module_home.viewmodel.TimeTabFeedbackViewModel
import kotlinx.android.synthetic.main.home_fragment_timetab_feedback.*

class TimeTableFeedbackFragment : BaseFragment<TimeTabFeedbackViewModel>() {


    override fun layoutId(): Int = R.layout.home_fragment_timetab_feedback

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
        initSmartRefresh()
        initAdapter()
    }

    private fun initListener() {
        ll_cert.setOnClickListener { selectTab("cert")  }
        ll_class.setOnClickListener { selectTab("class") }
        ll_subject.setOnClickListener { selectTab("subject") }
        etSearch.addTextChangedListener (object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as empty, so typing "  " keeps the clear icon
                // hidden.
                ivClear.visibility = if (TextUtils.isEmpty(s.toString().trim())) View.GONE else View.VISIBLE

            }

        })
        // Setting empty text runs afterTextChanged above, which hides the clear icon again.
        ivClear.setOnClickListener { etSearch.setText("") }
    }

    private fun initSmartRefresh() {
        // Starting a refresh turns off load-more so the two requests cannot run at the same time;
        // the observer turns it back on.
        smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            mViewModel.queryListFromNet("", true)
            mViewModel.mIsLoadMore = false
            smartRefreshLayout.setEnableLoadMore(false)
        }
        // Starting a load-more turns off refresh for the same reason. The ViewModel posts every row
        // loaded so far, so a load-more replaces the list too instead of appending.
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            mViewModel.queryListFromNet("")
            mViewModel.mIsLoadMore = false
            smartRefreshLayout.setEnableRefresh(false)
        }
        // Runs the refresh listener above, so the first page loads without a pull.
        smartRefreshLayout.autoRefresh()

    }

    private fun initAdapter() {
        // The adapter lives on the ViewModel so initObserver and the click handlers reach the same
        // instance; it starts with no rows.
        mViewModel.mAdapter = TimeTabFeedbackAdapter(mutableListOf())
        recyclerView.layoutManager = LinearLayoutManager(activity)
        var emptyLayout = EmptyLayout(activity)
        emptyLayout.setErrorType(EmptyLayout.NODATA)
        mViewModel.mAdapter!!.setEmptyView(emptyLayout)
        recyclerView.adapter = mViewModel.mAdapter
        // A tap on an item's custom child shows the item in a toast and then navigates to the
        // confirm screen.
        mViewModel.mAdapter!!.onCustomItemChildClickListener = { holder, item, i ->
            ToastUtil.getInstance()._long(activity,"custom::$item")
            navigate(R.id.feedback_to_fragment_timeble_confirm)
        }

        mViewModel.mAdapter!!.setOnItemClickListener { adapter, view, i ->
            var bean = adapter.getItem(i) as FeedBackBean
            ToastUtil.getInstance()._long(activity,bean.toString())
        }

    }

    override fun initObserver() {
        mViewModel.feedBackLiveData.observe(this, Observer {
            // Both spinners are stopped before the result is checked, so a null result still ends
            // whichever request was running.
            smartRefreshLayout.finishRefresh()
            smartRefreshLayout.finishLoadMore()
            if (it == null) {
                // A null result clears the adapter's data and skips the re-enabling below.
                mViewModel.mAdapter!!.setNewInstance(null)
                return@Observer
            }
            if (mViewModel.mIsLoadMore) {
                // With mIsLoadMore true the rows are appended; otherwise they replace the list
                // through a new mutable copy.
                mViewModel.mAdapter!!.addData(it)
            } else {
                mViewModel.mAdapter!!.setNewInstance(it.toMutableList())
            }
            // Refresh and load-more are turned back on only here, after a non-null result, undoing
            // what the other request turned off when it started.
            smartRefreshLayout.setEnableRefresh(true)
            smartRefreshLayout.setEnableLoadMore(true)
        })
    }

    // Reassigned by every rotationAnim call before it is used.
    private lateinit var rotation: ObjectAnimator
    private var filterTypeList: MutableList<String> = ArrayList()
    // Builds a new popup on every tap, so option rows and click handlers are bound afresh for the
    // tapped type each time.
    private fun selectTab(type:String) {
        val view = View.inflate(activity, R.layout.home_popup_layout_select_tab, null)
        val mPopupWindow = PopupWindowCompat(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        val rvFilterList = view.findViewById<RecyclerView>(R.id.recyclerview)
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<Button>(R.id.btn_confirm)
        rvFilterList.layoutManager = LinearLayoutManager(activity)
        val filterAdapter = TimeTabSelectAdapter(mutableListOf())
        btnCancel.setOnClickListener {
            // Cancel greys the tab, turns its arrow back and clears that type's filter on the
            // ViewModel.
            changeTextColor(type,R.color.color_888888)
            rotationAnim(180f, 360f,type)
            mPopupWindow.dismiss()
            mViewModel.setFilterType(type,"")
        }
        btnConfirm.setOnClickListener {
           // The popup stays open unless an option for this type has been stored; for example,
           // confirming before tapping any option returns false and nothing changes.
           if(confirmType(type)) {
               rotationAnim(180f, 360f,type)
               changeTextColor(type, R.color.color_333333)
               mPopupWindow.dismiss()
           }
        }
        // Darkens the tab label while its popup is open.
        changeTextColor(type,R.color.color_333333)
        // The ViewModel supplies this type's options, and the same list is handed to the adapter.
        filterTypeList = mViewModel.getFilterTypeList(type)
        filterAdapter.setNewInstance(filterTypeList)

        rvFilterList.adapter = filterAdapter
        filterAdapter.setOnItemClickListener { adapter, view, position ->
            val itemTypeStr: String = adapter.getItem(position) as String
            filterAdapter.setSelectItem(itemTypeStr)
            // The choice is written to the ViewModel straight away, before confirm; confirmType
            // later reads it back.
            mViewModel.setFilterType(type,itemTypeStr)
        }
        // Turns the arrow from 0 to 180 degrees; the closing calls go from 180 to 360, which looks
        // the same as 0.
        rotationAnim(0f, 180f,type)
        mPopupWindow.isFocusable = true
        mPopupWindow.isOutsideTouchable = false
        // A semi-transparent black backdrop behind the dropdown.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(0x4d000000))
        mPopupWindow.showAsDropDown(ll_tab_container)
        mPopupWindow.setOnDismissListener { rotationAnim(180f, 360f,type) }
    }

    // Returns true only when the ViewModel's stored filter for the given type is non-empty, and in
    // that case copies it into that tab's label; an empty filter or an unknown type returns false.
    private fun confirmType(type: String):Boolean {
        when(type){

            "cert"->{
                if (!TextUtils.isEmpty(mViewModel.filterCert)){
                    tv_cert_type.text = mViewModel.filterCert
                    return true
                }
            }
            "subject"-> {
                if (!TextUtils.isEmpty(mViewModel.filterSubject)){
                    tv_subject_type.text = mViewModel.filterSubject
                    return true
                }
            }
            "class"-> {
                if (!TextUtils.isEmpty(mViewModel.filterClass)){
                    tv_class_type.text = mViewModel.filterClass
                    return true
                }
            }
        }
        return false
    }

    // Sets the tab label's color and replaces its text only when content is non-empty; every call
    // here leaves content at its default, so the label text is kept.
    private fun changeTextColor(type:String,colorId:Int,content:String = "") {

        when(type){
            "cert"->{
                tv_cert_type.setTextColor(resources.getColor(colorId))
                if (!TextUtils.isEmpty(content))
                tv_cert_type.text = content
            }
            "subject"-> {
                tv_subject_type.setTextColor(resources.getColor(colorId))
                if (!TextUtils.isEmpty(content))
                tv_subject_type.text = content
            }
            "class"-> {
                tv_class_type.setTextColor(resources.getColor(colorId))
                if (!TextUtils.isEmpty(content))
                tv_class_type.text = content
            }
        }
    }

    /**
     * 旋转动画
     */


    private fun rotationAnim(startVue: Float, endVue: Float,type:String) {
        // Only "cert", "subject" and "class" pick an icon, each animating its own arrow's rotation
        // property.
        when(type){
            "cert"->rotation = ObjectAnimator.ofFloat(iv_cert_type, "rotation", startVue, endVue)
            "subject"-> rotation = ObjectAnimator.ofFloat(iv_subject_type, "rotation", startVue, endVue)
            "class"-> rotation = ObjectAnimator.ofFloat(iv_class_type, "rotation", startVue, endVue)

        }
        // A 100 ms turn.
        rotation.duration = 100
        rotation.start()
    }

}
