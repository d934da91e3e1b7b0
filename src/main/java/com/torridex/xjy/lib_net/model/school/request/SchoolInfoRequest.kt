package com.torridex.xjy.lib_net.model.school.request

/**
 * 校区详情页面
 * longitude 经度
 * latitude 纬度
 * id 	校区Id
 */
data class SchoolInfoRequest(val id:String,val longitude:String,val latitude:String)
