package com.torridex.xjy.lib_net.model.schedule.result

/**
 *获取排课计划
 */
class SchedulePlanResult : ArrayList<SchedulePlanResultItem>()
