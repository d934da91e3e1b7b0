/*
 * Pairs a licence type string with an integer licence image value.
 */
package com.torridex.xjy.lib_net.model.guide

data class GuideLicenceBean(
    val licenceType: String,
    val licenceImg: Int
)
