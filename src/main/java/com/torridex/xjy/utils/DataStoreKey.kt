/*
 * Holds the prompts shown to users for known server error codes, keyed by code.
 */
package com.torridex.xjy.utils

object DataStoreKey {
    /**
     * 服务器错误码对应的提示
     */
    val errorMsgMap: Map<Int, String> = mapOf(
        403 to "登录失败，请检查网络后重试",
        10001 to "该账号未注册",
        10002 to "密码错误，请重新输入",
        10003 to "验证码错误，请重新输入",
        10202 to "积分不足"
    )
}
