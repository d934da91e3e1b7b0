/*
 * Exposes the package's apiService to callers as an ApiSet.
 */
package com.torridex.xjy.lib_net

fun getApiService(): ApiSet = apiService
