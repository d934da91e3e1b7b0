/*
 * Suspends while DataStoreUtils.saveStringData stores the given String under key.
 */
package com.torridex.xjy.utils

suspend fun saveSyncStringData(key: String, value: String) {
    DataStoreUtils.saveStringData(key, value)
}
