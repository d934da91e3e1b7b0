/*
 * Receives decoded text from a scan view.
 */
package com.lanrenia.qrcodelib.src

interface IScanResultCallback {
    fun onSuccess(scanResult: String)
}
