package com.torridex.xjy.lib_net

/**
 * Built once on first access, and the lock keeps concurrent first callers from creating two
 * instances.
 */
val apiService: ApiSet by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        ApiSet::class.java,
        "https://api.example"
    )
}
