package com.torridex.xjy.lib_net.model.student.result

/**
 * 训练内容列表
 */
class TrainListResult : ArrayList<TrainInfo>()

/**
 * 训练内容
 */
data class TrainInfo(val id: Int?, val name: String?)
