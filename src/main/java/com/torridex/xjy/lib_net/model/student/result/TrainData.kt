package com.torridex.xjy.lib_net.model.student.result

/**
 * 训练记录: the same record as SubjectTrainRecord.
 */
typealias TrainData = SubjectTrainRecord
