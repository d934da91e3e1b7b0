package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 我的任务 列表 请求实体类
 */
data class MyTaskListRequest constructor(
    val page: Int,
    val limit: Int,
    val staffUserId: String
)
