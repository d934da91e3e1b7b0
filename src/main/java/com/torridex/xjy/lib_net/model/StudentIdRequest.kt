/*
 * Request body identifying one student by id string.
 */
package com.torridex.xjy.lib_net.model

data class StudentIdRequest(val studentId: String)
