package com.torridex.xjy.lib_net.model.intent.request

/**
 * Every field except sex and userLessonPlans is a non-null String, so callers must supply empty
 * strings rather than null.
 */
data class InfoInputRequest (
    val schoolId: String,//驾校id
    val licenseType: String,//准驾车型编号
    val classTypeId: String,//训练班型编号
    val classType: String,//班型类型
    val realName: String,//学员真实姓名
    val phoneNum: String,//学员手机号
    val residentialLocation: String,//居住地编号
    val career: String,//职业字典编号
    val email: String,//电子邮箱
    val mailLocation: String,//邮寄地编号
    val certificateType: String,//有效证件
    val certificateCode: String,//有效证件号码
    val permanentAddress: String,//户籍地址
    val sex: Int,//性别
    val userLessonPlans: MutableList<LessonPlans>,//学员体检日、交费日、结训日信息
){
}
