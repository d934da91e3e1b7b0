package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 我的任务 任务 处理 请求实体类
 */
class TaskListForIdsRequest constructor(val mutableList: MutableList<Int>)
