package com.torridex.xjy.lib_net.model

/**
 * @Package: com.torridex.xjy.lib_net.model
 */
data class CheckVersionRequest(val appUnionKey: String, val currentVersion: Int)
