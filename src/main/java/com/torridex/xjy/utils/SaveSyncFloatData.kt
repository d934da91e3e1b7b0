/*
 * Suspends while DataStoreUtils.saveFloatData stores the given Float under key.
 */
package com.torridex.xjy.utils

suspend fun saveSyncFloatData(key: String, value: Float) {
    DataStoreUtils.saveFloatData(key, value)
}
