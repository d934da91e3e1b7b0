package com.lanrenia.baselibrary.base.ext

/**
 * 科目中文名, as getSubjectCh() gives it
 */
val String.subjectCh: String
    get() = getSubjectCh()
