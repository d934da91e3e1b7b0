package com.torridex.xjy.lib_net.model.login.result

/**
 * Every field is nullable but defaults to an empty string, so a missing value may arrive as either
 * null or "".
 */
data class UserCoachInfo(
    val id: String? = "",  // 用户ID
    val subject: String? = "",//   科目
    val name: String? = "",//   姓名
    val phone: String? = "",// 手机号
    val cardNo: String? = ""//   登录卡号
)
