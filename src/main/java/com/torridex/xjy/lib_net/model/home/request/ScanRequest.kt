/*
 * Wraps one mutable scan result string as a request body.
 */
package com.torridex.xjy.lib_net.model.home.request

data class ScanRequest(
    var scanResult: String
)
