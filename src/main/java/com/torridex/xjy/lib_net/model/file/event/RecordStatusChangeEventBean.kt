/*
 * Holds a single mutable integer type, so data class equality compares only it.
 */
package com.torridex.xjy.lib_net.model.file.event

data class RecordStatusChangeEventBean(
    var type: Int
)
