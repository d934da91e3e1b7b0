/*
 * Shared string keys used to request refreshes of two screens.
 */
package com.torridex.xjy.module_task.contanst

/** 常量 */
const val REFRESH_EXAM = "refreshExaminerFrag"
const val RefreshGraduationConfirmFrag = "refreshGraduationConfirmFrag"
