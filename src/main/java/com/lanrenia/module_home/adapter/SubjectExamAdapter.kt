package com.lanrenia.module_home.adapter

import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.base.ext.ViewPageDefaultAdapter
import com.lanrenia.module_home.fragment.ScheduleExamFragment

/**
 * 考务管理: one ScheduleExamFragment per subject title, page n showing subject n+1
 */
class SubjectExamAdapter(list: List<String>, fragment: Fragment) :
    ViewPageDefaultAdapter(fragment, list.indices.map { ScheduleExamFragment.newInstance(it + 1) })
