package com.torridex.xjy.lib_net.model.mine.request

/**
 * @description： 该类为 我的任务 对私打款 请求实体类
 */
class TradePrivateAccountsRequest constructor(
    val idNo: String,
    val idFrontUrl: String,
    val idBackUrl: String,
    val wechatAuthorization: String,
    val staffUserId: String,
    val wxUnionId: String,
    val privateAccount: String
    )
