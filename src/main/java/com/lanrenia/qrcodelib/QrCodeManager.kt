/*
 * Gives callers one entry point to the scanning library. It opens either scan activity from a
 * fragment or an activity, pulls the decoded text out of the returned intent, and encodes text
 * into a QR bitmap through QRCodeEncoder. One shared instance is created on the first get() call
 * and holds no state of its own.
 */
package com.lanrenia.qrcodelib

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import com.ailiwean.core.helper.QRCodeEncoder
import com.lanrenia.qrcodelib.src.ScanAuxiliaryFrameActivity
import com.lanrenia.qrcodelib.src.ScanFullScreenActivity

/**
 * 扫码入口：打开全屏扫描页或辅助框扫描页，读取扫描结果，生成二维码图片
 * 通过 QrCodeManager.get() 获取单例
 */
class QrCodeManager {

    companion object {


        private var instance: QrCodeManager? = null

        private fun getInstance(): QrCodeManager {
            if (instance == null) {
                instance = QrCodeManager()
            }
            return instance!!
        }

        /**
         * 获取单例，首次调用时创建
         */
        fun get(): QrCodeManager {
            return getInstance()
        }


    }


    /**
     * Does nothing when the fragment is not attached to an activity; the activity's open sends a
     * null requestCode as 0.
     */
    fun openFullScreenScanPageForResult(frag: Fragment, requestCode: Int?) {
        frag.activity?.let {
            ScanFullScreenActivity.open(it, frag, requestCode)
        }
    }

    fun openFullScreenScanPageForResult(act: Activity, requestCode: Int?) {
        ScanFullScreenActivity.open(act, null,requestCode)
    }


    fun openAuxiliaryFrameScanPageForResult(frag: Fragment, requestCode: Int?) {
        frag.activity?.let {
            ScanAuxiliaryFrameActivity.open(it, frag, requestCode)
        }
    }

    fun openAuxiliaryFrameScanPageForResult(act: Activity, requestCode: Int?) {
        ScanAuxiliaryFrameActivity.open(act, null,requestCode)
    }



    /**
     * Both scan pages store their text under "scanResult", so this one reader works for either
     * page. It yields "" when data or the extra is null.
     */
    fun getResult(data : Intent?):String{
        return  ScanFullScreenActivity.getScanResult(data)
    }


    fun syncEncodeQRCode(content : String , size : Int):Bitmap{
        return QRCodeEncoder.syncEncodeQRCode(content,size)
    }



}
