/*
 * Shows one student's details: header fields, tag and remark lists, and tabbed record pages under
 * a collapsing app bar. The companion navigates here with the id under STUDENT_ID. initView parses
 * that id into mViewModel.studentId and requests the detail. Each listObs emission rebuilds the
 * tag and remark lists through initAdapter, even when the result is null. For a non-null result it
 * also fills the text fields, wires dialing, and rebuilds the ViewPager2 adapter and its
 * TabLayoutMediator. The pager and the tabs both read mViewModel.titles, so the page count matches
 * the tab count.
 */
package com.lanrenia.module_studenttoday.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torridex.xjy.lib_net.model.student.request.StudentDetailRequest
import com.torridex.xjy.lib_net.model.student.result.Label
import com.torridex.xjy.lib_net.model.student.result.Remark
import com.torridex.xjy.lib_net.model.student.result.StudentDetailResult
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.StudentRecordAdapter
import com.lanrenia.module_studenttoday.adapter.StudentRemarkAdapter
import com.lanrenia.module_studenttoday.adapter.StudentTagAdapter
import com.lanrenia.module_studenttoday.viewmodel.StudentDetailViewModel

class StudentDetailFragment:BaseFragment<StudentDetailViewModel>()  {
    companion object{
        fun navigateStudentDetailFragment(fragment: Fragment,studentId: String){
            val bundle = Bundle()
            bundle.putString(STUDENT_ID,studentId)
            fragment.navigate(R.id.student_to_studentDetailFragment,bundle)
        }
        /**
         * The same key is used to write the id in navigateStudentDetailFragment and to read it in
         * initView.
         */
        const val STUDENT_ID = "studentId"
    }

    override fun layoutId(): Int {
        return R.layout.layout_student_detail1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument must be a decimal integer string. If the key is absent, toString() yields
        // "null" and toInt() throws NumberFormatException.
        mViewModel.studentId = arguments?.getString(STUDENT_ID).toString().toInt()
        // The response arrives through listObs, which is handled in initObserver.
        mViewModel.getStudentDetail(StudentDetailRequest(mViewModel.studentId))


        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvAddRemark).setOnClickListener {
            // The add-remark screen gets the same parsed id, passed back as a String.
            AddRemarkFragment.navigateAddRemarklFragment(this,mViewModel.studentId.toString())
        }
    }

    override fun initObserver() {
        mViewModel.listObs.observe(this, object : Observer<StudentDetailResult> {
            override fun onChanged(result: StudentDetailResult?) {
                // This runs before the null check, so a null result still installs the placeholder
                // tag list and an empty remark list.
                initAdapter(result)
                result?.let {
                    requireView().findViewById<TextView>(R.id.tvStudentName).text=result.realName
                    requireView().findViewById<TextView>(R.id.tvStudentPhone).text=result.phoneNum
                    requireView().findViewById<TextView>(R.id.tvLicenceType).text=result.licenseType
                    requireView().findViewById<TextView>(R.id.tvClassType).text=result.classType
                    // enrolTime is passed as the format argument of the sign_date string resource.
                    requireView().findViewById<TextView>(R.id.tvSignDate).text=context?.resources?.getString(R.string.sign_date,result.enrolTime).toString()



                    // A sex value of 1 maps to the man string, and every other value maps to
                    // woman.
                    requireView().findViewById<TextView>(R.id.tvSex).text= when(result.sex){
                        1 -> context?.resources?.getString(R.string.man)
                        else -> context?.resources?.getString(R.string.woman)
                    }
                    //拨打电话
                    requireView().findViewById<TextView>(R.id.tvStudentPhone).setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // and does not place the call.
                        val data = Uri.parse("tel:" + result.phoneNum)
                        intent.data = data
                        startActivity(intent)
                    }

                    // The callbacks on this listener only log the app bar's expand and collapse
                    // transitions.
                    val appBarStateChangeListener = AppBarStateChangeListener()
                     //滑动状态监听
                    appBarStateChangeListener.setOnStateChangedListener(object :AppBarStateChangeListener.OnStateChangedListener{
                        override fun onExpanded() {
                            Log.i("StudentDetailFragment","onExpanded: =")
                        }

                        override fun onCollapsed() {
                            Log.i("StudentDetailFragment","onCollapsed: =")
                        }

                        override fun onInternediate() {
                        }

                        override fun onInternediateFromExpand() {
                            Log.i("StudentDetailFragment","onInternediateFromExpand: =")
                        }

                        override fun onInternediateFromCollapsed() {
                            Log.i("StudentDetailFragment","onInternediateFromCollapsed: =")
                        }

                    })
                    requireView().findViewById<AppBarLayout>(R.id.mainappbar).addOnOffsetChangedListener(appBarStateChangeListener)


                    // The result must carry a non-null id and realName, because the !! operators
                    // throw otherwise.
                    val recordAdapter = StudentRecordAdapter(mViewModel.titles,result.id!!,result.realName!!,this@StudentDetailFragment)
                    requireView().findViewById<ViewPager2>(R.id.viewpager).apply {
                        // This keeps up to two pages on each side of the current page alive.
                        offscreenPageLimit = 2
                        // With saving off, the pager does not restore its own instance state, and
                        // the adapter is rebuilt on every emission instead.
                        isSaveEnabled = false

                        adapter = recordAdapter

                    }

                    // Tab i gets the title mViewModel.titles[i], the same list handed to
                    // recordAdapter. attach() fills in the tabs right away.
                    TabLayoutMediator(requireView().findViewById<TabLayout>(R.id.tabs), requireView().findViewById<ViewPager2>(R.id.viewpager), object:TabLayoutMediator.TabConfigurationStrategy  {
                        override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                            tab.setText(mViewModel.titles[i])
                        }

                    }).attach()
                }
            }

        })
    }


    /**
     * Sets up rvTag as a wrapping, left-aligned flexbox of tags and rvRemark as a vertical list. A
     * null result gets one placeholder Label with a count of 1 and no remarks.
     */
    fun initAdapter(data:StudentDetailResult?){
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.flexDirection = FlexDirection.ROW

        //是否换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP

        //对其方式
        flexboxLayoutManager.alignItems = AlignItems.CENTER

        //所有flex item在一条线上的排列方式  左对齐
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START

        if (data!=null){
            // labels and remarks must be non-null here, since casting null to MutableList or using
            // !! throws.
            requireView().findViewById<RecyclerView>(R.id.rvTag).adapter= StudentTagAdapter(data.labels as MutableList<Label>, data.labels!!.size)
            requireView().findViewById<RecyclerView>(R.id.rvTag).layoutManager = flexboxLayoutManager

            requireView().findViewById<RecyclerView>(R.id.rvRemark).adapter= StudentRemarkAdapter(data.remarks as MutableList<Remark>)
            requireView().findViewById<RecyclerView>(R.id.rvRemark).layoutManager = LinearLayoutManager(getContext())
        }else{
            // The placeholder keeps the tag list at exactly one item when no result is available.
            requireView().findViewById<RecyclerView>(R.id.rvTag).adapter= StudentTagAdapter(mutableListOf(Label(0,"","-1")), 1)
            requireView().findViewById<RecyclerView>(R.id.rvTag).layoutManager = flexboxLayoutManager

            requireView().findViewById<RecyclerView>(R.id.rvRemark).adapter= StudentRemarkAdapter(arrayListOf())
            requireView().findViewById<RecyclerView>(R.id.rvRemark).layoutManager = LinearLayoutManager(getContext())
        }


        (requireView().findViewById<RecyclerView>(R.id.rvTag).adapter as StudentTagAdapter).setOnItemChildClickListener { baseAdapter, view, i ->
            (requireView().findViewById<RecyclerView>(R.id.rvTag).adapter as StudentTagAdapter).data.let {
                // Only taps on ivAddLabel are handled. They open TagListFragment with the student
                // id and the adapter's current tag list, and other child ids are ignored.
                when (view.id) {
                    R.id.ivAddLabel -> TagListFragment.tagListFragment(
                        this,
                        mViewModel.studentId.toString(),
                        it
                    )
                }
            }
        }
    }
}
