/*
 * Supplies fixed base URLs for the main server and the object-storage server, plus read and
 * connect timeouts of 20000, through one lazily built, synchronized shared instance.
 */
package com.lanrenia.baselibrary.base.helper

class DomainHelper {

    fun host(): String =
        "http://203.0.113.10:86"

    fun ossHost(): String =
        "http://203.0.113.10:7801"

    companion object {
        @JvmStatic
        val READ_TIMEOUT: Long = 20000

        @JvmStatic
        val CONNECT_TIMEOUT: Long = 20000

        @JvmStatic
        val instance: DomainHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DomainHelper()
        }
    }

}
