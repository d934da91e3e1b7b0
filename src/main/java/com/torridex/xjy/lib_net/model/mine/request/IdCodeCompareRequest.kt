package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 身份证比对 请求参数 实体类
 */
class IdCodeCompareRequest constructor(
    val cardNo:String,
    val coachId:String
)
