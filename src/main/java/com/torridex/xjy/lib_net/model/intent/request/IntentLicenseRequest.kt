/*
 * Request body wrapping a single non-null String id.
 */
package com.torridex.xjy.lib_net.model.intent.request

data class IntentLicenseRequest (
    val id:String
)
