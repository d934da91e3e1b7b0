/*
 * Holds a mutable flag for whether the network is currently available.
 */
package com.torridex.xjy.lib_net

class NetState(var isSuccess: Boolean = true)
