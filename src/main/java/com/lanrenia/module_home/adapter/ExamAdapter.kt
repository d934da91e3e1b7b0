package com.lanrenia.module_home.adapter

import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.base.ext.ViewPageDefaultAdapter
import com.lanrenia.module_home.fragment.ExamScoreFragment

/**
 * 成绩管理: one ExamScoreFragment per subject title, page n showing subject n+1
 */
class ExamAdapter(list: List<String>, fragment: Fragment) :
    ViewPageDefaultAdapter(fragment, list.indices.map { ExamScoreFragment.newInstance(it + 1) })
