/*
 * Mutable data class holding an id, date, errorMas text and integer type.
 */
package com.torridex.xjy.lib_net.model.file.event

data class PutOnRecordEventBean(
    var id: String,
    var date: String,
    var errorMas: String,
    var type: Int
)
