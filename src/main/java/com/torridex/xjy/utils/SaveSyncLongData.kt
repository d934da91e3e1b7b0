/*
 * Suspends while DataStoreUtils.saveLongData stores the given Long under key.
 */
package com.torridex.xjy.utils

suspend fun saveSyncLongData(key: String, value: Long) {
    DataStoreUtils.saveLongData(key, value)
}
