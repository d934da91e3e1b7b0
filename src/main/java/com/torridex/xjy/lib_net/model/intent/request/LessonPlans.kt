package com.torridex.xjy.lib_net.model.intent.request

/**
 * All fields are non-null; isChange uses 0 for no and 1 for yes, while period is a String unlike
 * the other numeric fields.
 */
data class LessonPlans(
    val lessonPlanId:Int,//0, 教练课ID
    val cycleSort:Int,//  0,周期排序
    val dayOfWeek:Int,// 0,星期几
    val period:String,  // 0,时段
    val coursePlanId:Int,//    0,课程ID
    val coursePlanGroupSeveral:Int, //0,组序号
    val isChange:Int//    0,是否改变 0: 否  1:是
)
