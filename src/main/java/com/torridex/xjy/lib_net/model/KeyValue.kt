package com.torridex.xjy.lib_net.model

/**
 * @Package: com.torridex.xjy.lib_net.model
 */
data class KeyValue<T>(var key: Int? = null,
                    val value: String? = null,
                    var data: T? = null,
                    var isSelected: Boolean = false)
