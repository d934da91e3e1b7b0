package com.torridex.xjy.lib_net.model.student.result

/**
 * 搜盘-查询学生车尾号接口
 */
class StudentCarNumResult : ArrayList<StudentCarNumResultItem>()
