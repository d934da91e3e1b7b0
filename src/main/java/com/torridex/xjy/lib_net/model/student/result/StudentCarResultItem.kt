package com.torridex.xjy.lib_net.model.student.result

/**
 * Flag fields are Ints as sent by the server: isRobot and isSimulator use 0 for no, 1 for yes.
 */
data class StudentCarResultItem(
    val id: Int,
    val carNumber: String,//车牌号
    val courseCount: Int,//已完成课程数量
    val isRobot: Int,//是否智慧型 0-不是 1-是
    val placeName: String,//基地名称
    val trainFunction: Int,//培训功能
    val useable: Int,//是否启用
    val usedCourseNum: Int,//已选课程数量
    val coachs: List<String>,
    val isSimulator: Int//是否模拟考试车 0-否 1-是
)
