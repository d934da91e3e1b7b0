/*
 * Pairs a mutable name with a mutable Int image value.
 */
package com.torridex.xjy.lib_net.model.school.result

data class SpecialServiceBean(
    var name: String,
    var image: Int,
)
