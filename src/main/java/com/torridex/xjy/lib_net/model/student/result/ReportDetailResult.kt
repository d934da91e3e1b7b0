package com.torridex.xjy.lib_net.model.student.result

/**
 * 报部明细
 */
class ReportDetailResult : ArrayList<ReportDetailResultItem>()
