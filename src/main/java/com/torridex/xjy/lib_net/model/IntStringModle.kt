/*
 * Pairs one string with one integer.
 */
package com.torridex.xjy.lib_net.model

data class IntStringModle(val string: String, val int: Int)
