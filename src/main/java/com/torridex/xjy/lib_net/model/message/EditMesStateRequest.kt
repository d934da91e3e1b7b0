/*
 * Message state update fields; appMessageTyp defaults to 1 when omitted.
 */
package com.torridex.xjy.lib_net.model.message

class EditMesStateRequest(
    val id: Int,
    val updateFlag: Int,
    val appMessageTyp: Int = 1,
    val userId: String,
)
