/*
 * Bundles three required string identifiers with page and limit, which are integers here rather
 * than strings.
 */
package com.torridex.xjy.lib_net.model.intent.request

data class IntentCollectInfoRequest(
    val sourceTerminal: String, //来源端(必填)
    val ascriptionChannelId: String,//归属驾校ID(必填)
    val createUserId: String,//用户ID(必填)
    val page: Int,
    val limit:Int,
){
}
