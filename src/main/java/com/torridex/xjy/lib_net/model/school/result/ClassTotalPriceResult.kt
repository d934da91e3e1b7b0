/*
 * Carries a total price as nullable text that defaults to "0.0".
 */
package com.torridex.xjy.lib_net.model.school.result

data class ClassTotalPriceResult(
    val totalPrice: String? = "0.0"
)
