package com.torridex.xjy.lib_net.model.school.request

/**
 * 计算总价请求参数
 */
data class ClassTotalPriceRequest(val classTypeId:String,val serviceIds:List<String>)
