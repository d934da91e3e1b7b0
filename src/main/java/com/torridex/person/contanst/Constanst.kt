/*
 * Declares two top-level string constants that name app events.
 */
package com.torridex.person.contanst

const val EVENT_WX_AUTH = "wxAuth"

/**
 * 刷新钱包数据事件
 */
const val WALLET_REFRESH : String = "wallet_refresh"
