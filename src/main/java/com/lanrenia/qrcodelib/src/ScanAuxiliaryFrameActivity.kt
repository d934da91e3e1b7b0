/*
 * Hosts the framed scan view and returns what it decodes to whoever started it. open launches the
 * page for a result from an activity or a fragment. onCreate wires the view's callback so the
 * first decoded text is packed into the result intent and the page finishes. The title bar's right
 * button checks storage permission and then opens the Matisse picker with request code 1.
 * onActivityResult feeds the chosen image path back into the view, and decoding ends on the same
 * callback.
 */
package com.lanrenia.qrcodelib.src

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.android.NBZxing.R
import com.google.android.cameraview.AspectRatio
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * 带辅助框的扫码页，扫描结果以 "scanResult" 返回
 */
class ScanAuxiliaryFrameActivity : AppCompatActivity() {

    companion object {
        /**
         * Starting through the fragment routes the result to the fragment's onActivityResult
         * rather than the activity's. A null requestCode becomes 0, so callers must then match 0.
         */
        fun open(act: Activity, frag: Fragment?, requestCode: Int?) {
            val intent = Intent(act, ScanAuxiliaryFrameActivity::class.java)
            intent.putExtra("openFromFrag", frag != null)
            if (frag != null) {
                frag.startActivityForResult(intent, requestCode ?: 0)
            } else act.startActivityForResult(intent, requestCode ?: 0)
        }

        /**
         * Returns null when data is null or the extra is absent, unlike the full-screen page's
         * version, which returns an empty string.
         */
        fun getScanResult(data: Intent?): String? {
            return data?.getStringExtra("scanResult")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<AuxiliaryFrameScanView>(R.id.scanView).synchLifeStart(this)
        findViewById<AuxiliaryFrameScanView>(R.id.scanView)
            .addScanResultListener(object : IScanResultCallback {
                override fun onSuccess(scanResult: String) {
                    val intent = Intent()
                    // The key must match the one getScanResult reads.
                    intent.putExtra("scanResult", scanResult)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            })

        initView()
    }

    fun initView() {
        val vTitle = findViewById<TextView>(R.id.vTitle)
        vTitle.text = "扫一扫"
        findViewById<View>(R.id.vLeftImage).setOnClickListener {
            finish()
        }
        val vRightTextView = findViewById<TextView>(R.id.vRightTextView)
        vRightTextView.text = "相册"
        findViewById<TextView>(R.id.vRightTextView).setOnClickListener {
            // Without access, this tap only requests it (code 200) and stops; a later tap opens
            // the picker once access is granted.
            if (checkPermissionRW() == false) {
                requstPermissionRW()
                return@setOnClickListener
            }
            Matisse.from(this@ScanAuxiliaryFrameActivity)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(9)
                .gridExpectedSize(300)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showPreview(false)
                .forResult(1)
        }
    }

    /**
     * 在 1:1 与 16:9 之间切换预览比例
     */
    fun change(view: View) {
        // The counter's parity picks the ratio: the first call (0) sets 1:1, the second (1) sets
        // 16:9, and the third sets 1:1 again.
        if (switchCount % 2 == 0) {
            findViewById<AuxiliaryFrameScanView>(R.id.scanView).setAspectRatio(AspectRatio.of(1, 1))
        } else {

            findViewById<AuxiliaryFrameScanView>(R.id.scanView).setAspectRatio(AspectRatio.of(16, 9))
        }
        switchCount += 1
    }

    var switchCount = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the picker launched in initView. Only the first returned path is parsed,
        // and the decoded text arrives through the listener set in onCreate.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val list = Matisse.obtainPathResult(data)
            val path = list[0]
            val view = findViewById<AuxiliaryFrameScanView>(R.id.scanView)
            view.toParse(path)
        }
    }

    fun checkPermissionRW(): Boolean {
        var permissionCheck = true
        // Below Android 6.0, storage access is granted at install, so the check passes; only the
        // write permission is tested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionCheck =
                this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }
        return permissionCheck
    }

    /**
     * 申请读写存储权限
     */
    fun requstPermissionRW() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                ), 200
            )
        }

    }


}
