/*
 * Camera scan view for the framed scan page. It decodes from the live preview or from an image
 * path passed to toParse, and forwards each decoded text to the single registered
 * IScanResultCallback. Unlike the full-screen view, it extends the style1 base and turns on
 * black-edge QR support.
 */
package com.lanrenia.qrcodelib.src

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import com.ailiwean.core.view.style1.NBZxingView
import com.ailiwean.core.zxing.ScanTypeConfig
import com.google.android.cameraview.AspectRatio

class AuxiliaryFrameScanView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : NBZxingView(context, attributeSet, def) {

    private var scanResultListener: IScanResultCallback? = null

    override fun resultBackFile(content: com.ailiwean.core.zxing.core.Result?) {

        // A null result from file parsing only shows a short "nothing scanned" toast and never
        // reaches the listener.
        if (content == null) {
            Toast.makeText(context, "未扫描到内容", Toast.LENGTH_SHORT).show()
        } else {

            this.scanResultListener?.apply {
                onSuccess(content.text)
            }
        }
    }

    override fun configScanType(): ScanTypeConfig {
        return ScanTypeConfig.HIGH_FREQUENCY
    }

    override fun resultBack(content: com.ailiwean.core.Result) {
        this.scanResultListener?.apply {
            onSuccess(content.text)
        }
    }

    fun toParse(string: String){
        parseFile(string)
    }

    override fun provideAspectRatio(): AspectRatio {
        return AspectRatio.of(16, 9)
    }

    override fun isSupportBlackEdgeQrScan(): Boolean {
        return true
    }

    /**
     * Replaces any earlier listener; with none set, results are dropped.
     */
    fun addScanResultListener(scanResultListener: IScanResultCallback) {
        this.scanResultListener = scanResultListener
    }




}
