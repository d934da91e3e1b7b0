/*
 * Request body carrying one id string.
 */
package com.torridex.xjy.lib_net.model

data class IdRequest(val id: String)
