package com.torridex.person.event

/**
 * 刷新钱包数据事件
 */
class WalletRefreshEvent()
