/*
 * Shows a screen for writing a remark about one student and submitting it through
 * AddRemarkViewModel. Callers open it with navigateAddRemarklFragment, which passes the student id
 * in the arguments bundle. Tapping save sends an AddLabelRequest with that id, the field's text
 * and the value 2. The screen closes when baseErrorTip reports ADD_SUCCESS, or when back is
 * tapped.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torridex.xjy.lib_net.model.student.request.AddLabelRequest
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.viewmodel.AddRemarkViewModel

class AddRemarkFragment : BaseFragment<AddRemarkViewModel>() {

    companion object {
        /**
         * This argument key is written by the navigation helper and read by initListener.
         */
        const val STUDENT_ID: String = "studentId"
        fun navigateAddRemarklFragment(fragment: Fragment, studentId: String) {
            val bundle = Bundle()
            bundle.putString(STUDENT_ID, studentId)
            fragment.navigate(R.id.nav_to_addRemarkFragment, bundle)
        }
    }

    override fun layoutId() = R.layout.layout_add_remark

    override fun initView(savedInstanceState: Bundle?) {
        val tvTitle: TextView = requireView().findViewById(R.id.tvTitle)
        tvTitle.text = "添加备注"
        /**
         * 改变输入框的样式
         */
        requireView().findViewById<AppCompatEditText>(R.id.limitEtSearch).background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_edit_text_gray, null)!!
        // This runs from initView because every lookup in it uses requireView(), which needs the
        // view to exist.
        initListener()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.baseErrorTip.observe(this, Observer{
            // Only the success value closes the screen; any other tip leaves it open.
            if(mViewModel.ADD_SUCCESS == it){
                navigateUp()
            }
        })
    }

    private fun initListener() {
        val arguments = arguments
        val studentId = arguments?.getString(STUDENT_ID)
        // 返回按钮
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp()
        }
        // 完成按钮
        requireView().findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // The id is read when the listeners are set, and the !! throws at tap time if no
            // studentId argument was passed; the text is read at the moment of the tap.
            mViewModel.addRemark(
                AddLabelRequest(
                    studentId!!,
                    requireView().findViewById<AppCompatEditText>(R.id.limitEtSearch).text.toString(),
                    2
                )
            )
        }

    }
}
