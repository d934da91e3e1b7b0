/*
 * Holds a page number, a page size and a staff user id for one paged request.
 */
package com.torridex.xjy.lib_net.model.mine.request

class WaitCompleteTaskRequest(
    val page: Int,
    val limit: Int,
    val staffUserId: String,
)
