/*
 * Holds state for the first task ViewPager: the current page, the optional exam search filters and
 * its three page fragments.
 */
package com.torridex.xjy.module_task.viewmodel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.torridex.xjy.module_task.fragment.GraduationConfirmFrag
import com.torridex.xjy.module_task.fragment.PhysicalExaminationFrag
import com.torridex.xjy.module_task.fragment.TakeExaminerFrag
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

/**
 * 任务管理，第一个viewPager的view model。管理3个fragment。
 */
class TaskHomeMainVM(app: Application):BaseViewModel(app) {

    /**
     * Stays null until a caller sets search filters.
     */
    var examSearchData: ExamSearchData? = null

    var curPosition = MutableLiveData<Int>();

    /**
     * List order sets the page indexes: 0 PhysicalExaminationFrag, 1 TakeExaminerFrag, 2
     * GraduationConfirmFrag.
     */
    val listHomeFrag = mutableListOf<Fragment>(PhysicalExaminationFrag(), TakeExaminerFrag(), GraduationConfirmFrag())

}
