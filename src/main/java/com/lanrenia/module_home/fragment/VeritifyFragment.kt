/*
 * Shows a scanned order's details and lets the user confirm its write-off. startCheckFragment puts
 * the order JSON and the QR code into a Bundle and navigates here. initView parses the JSON into a
 * ScanResult, fills the text views and wires the buttons. Back and cancel leave the screen, and
 * confirm asks CheckViewModel to send the QR code to the server. initObserver closes the screen on
 * success and shows a toast with the message on error.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torridex.xjy.lib_net.model.home.result.ScanResult
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.CheckViewModel

class VeritifyFragment: BaseFragment<CheckViewModel>() {

    override fun layoutId() = R.layout.layout_check


    override fun initView(savedInstanceState: Bundle?) {
        // Reads the string stored under the json key by startCheckFragment and maps it onto
        // ScanResult's fields.
        val scanResult = Gson().fromJson(
            arguments?.getString(CONSTANT_JSON),
            ScanResult::class.java
        )
        requireView().findViewById<TextView>(R.id.tvOrderNumber).text = scanResult.orderCode
        requireView().findViewById<TextView>(R.id.tvStudentName).text = scanResult.userName
        requireView().findViewById<TextView>(R.id.tvSignType).text = scanResult.syndromeTypeName
        requireView().findViewById<TextView>(R.id.tvSignSchool).text = scanResult.schoolName
        requireView().findViewById<TextView>(R.id.tvSignClassType).text = scanResult.classTypeName
        requireView().findViewById<TextView>(R.id.tvPrice).text = scanResult.amount
        requireView().findViewById<TextView>(R.id.tvPayPrice).text = scanResult.paidAmount
        requireView().findViewById<TextView>(R.id.tvPayTime).text = scanResult.paymentTime

        // This is the qrCode argument, not the order code shown above, and the confirm button
        // sends it to the server.
        val orderCode = arguments?.getString(CONSTANT_QRCODE)

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp(this)
        }

        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            navigateUp(this)
        }

        requireView().findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // The path is joined directly to the code, so a code of "ABC" gives
            // "api/scanQRCode/confirmWriteOffABC".
            mViewModel.checkOrderByQrCode("api/scanQRCode/confirmWriteOff" + orderCode)
        }

    }

    override fun initObserver() {
        super.initObserver()

        // Success shows a toast and pops back to the previous screen, while errors only show a
        // toast and leave the screen open.
        mViewModel.successInfo.observe(this){
            Toast.makeText(context, "核销成功", Toast.LENGTH_SHORT).show()
            navigateUp(this)
        }

        mViewModel.baseErrorTip.observe(this) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }

    }

    companion object {

        /**
         * startCheckFragment writes these keys and initView reads them, so both must keep the same
         * values.
         */
        private const val CONSTANT_JSON = "json"
        private const val CONSTANT_QRCODE = "qrCode"

        fun startCheckFragment(
            fragment: Fragment,
            json: String,
            qrCode: String
        ) {
            // Inside with, this is the new Bundle, so the Bundle is what gets passed to navigate
            // as the arguments.
            with(Bundle()) {
                putString(CONSTANT_JSON, json)
                putString(CONSTANT_QRCODE, qrCode)
                fragment.navigate(R.id.action_fragment_home_to_fragment_veritify2, this)
            }
        }

    }
}
