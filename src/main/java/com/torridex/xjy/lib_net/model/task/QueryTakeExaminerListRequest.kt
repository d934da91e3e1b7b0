package com.torridex.xjy.lib_net.model.task

/**
 * 加载期考列表数据
 */
data class QueryTakeExaminerListRequest(
    val page:Int,
    val limit:Int,
    val subject:String? = null,
    val examType:String? = null,
    val examSession:String? = null,
    val examStatus:Int? = 0,
    val classTypeId:Int? = null,
    val schoolId:String? = null,
    val licenseType:String? = null,
    val searchData:String? = null,
    val startExamDate:String? = null,
    val endExamDate:String? = null,
    val addressProvinceCode:String? = null,
    val addressCityCode:String? = null,
    val addressCountyCode:String? = null
)
