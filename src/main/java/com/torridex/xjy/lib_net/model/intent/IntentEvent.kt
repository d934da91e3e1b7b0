/*
 * Carries a single string key; events with the same key compare equal.
 */
package com.torridex.xjy.lib_net.model.intent

data class IntentEvent(val key:String)
