package com.torridex.xjy.lib_net.model.task

/**
 * 查询准毕业生列表数据
 */
data class QueryToGraduateStudentPageRequest(
    val limit:Int,
    val page:Int
)
