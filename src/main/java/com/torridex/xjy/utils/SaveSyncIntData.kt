/*
 * Suspends while DataStoreUtils.saveIntData stores the given Int under key.
 */
package com.torridex.xjy.utils

suspend fun saveSyncIntData(key: String, value: Int) {
    DataStoreUtils.saveIntData(key, value)
}
